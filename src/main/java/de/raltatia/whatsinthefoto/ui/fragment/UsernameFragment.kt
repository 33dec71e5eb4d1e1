/*
 * Dialog fragment with a text field for the duel name. On OK an empty trimmed name opens
 * ErrorDialogFragment instead; otherwise the name is saved through a new UserStorage and the host
 * activity, which must implement Listener, is told. The firstNaming argument decides whether this
 * save uses up the one allowed rename.
 */
package de.raltatia.whatsinthefoto.ui.fragment

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.widget.EditText

import de.raltatia.whatsinthefoto.R
import de.raltatia.whatsinthefoto.error.ErrorDialogFragment
import de.raltatia.whatsinthefoto.storage.duel.UserStorage

/**
 * Asks for the duel name. A name is saved and the activity's [Listener] told; an empty one is
 * refused with an error.
 */
class UsernameFragment : DialogFragment() {

    interface Listener {
        fun onConfirmedName()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val input = EditText(activity)
        return AlertDialog.Builder(activity)
                .setTitle(R.string.duelRename)
                .setView(input)
                .setPositiveButton(android.R.string.ok) { _, _ -> confirm(activity, input.text.toString().trim()) }
                .create()
    }

    /**
     * Receives the trimmed input, so a name made only of spaces counts as empty.
     */
    private fun confirm(activity: FragmentActivity, name: String) {
        if (name.isEmpty()) {
            ErrorDialogFragment.newInstance(R.string.duelEmptyName).show(activity.supportFragmentManager, null)
            return
        }
        // saveName stores renamed as the opposite of firstNaming: true for a first naming leaves
        // renaming allowed, and false marks the rename as used.
        UserStorage(activity).saveName(name, arguments!!.getBoolean(KEY_FIRST_NAMING))
        (activity as Listener).onConfirmedName()
    }

    companion object {
        private const val KEY_FIRST_NAMING = "firstNaming"

        fun start(activity: Activity, firstNaming: Boolean) = UsernameFragment().apply {
            arguments = Bundle().apply { putBoolean(KEY_FIRST_NAMING, firstNaming) }
        }.show((activity as FragmentActivity).supportFragmentManager, null)
    }
}
