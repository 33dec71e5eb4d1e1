/*
 * Dialog fragment that shows a string resource passed as an argument and, on OK, calls back into
 * the host activity.
 */
package de.raltatia.whatsinthefoto.error

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment

/**
 * Shows an error message; its OK calls the activity's [Listener].
 */
class ErrorDialogFragment : DialogFragment() {

    interface Listener {
        fun onConfirmError()
    }

    /**
     * The cast throws ClassCastException if the host activity does not implement Listener. The
     * arguments are only set by newInstance, so the dialog expects to be created there.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(activity)
            .setMessage(arguments!!.getInt(KEY_MESSAGE))
            .setPositiveButton(android.R.string.ok) { _, _ -> (activity as Listener).onConfirmError() }
            .create()

    companion object {
        private const val KEY_MESSAGE = "message"

        fun newInstance(message: Int) = ErrorDialogFragment().apply {
            arguments = Bundle().apply { putInt(KEY_MESSAGE, message) }
        }
    }
}
