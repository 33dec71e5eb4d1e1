/*
 * ArrayAdapter of settings rows. It builds a new Switch or TextView for each position, without
 * reusing convertView, from the item's title, state and actions. Every toggle or tap plays the
 * click sound first, then runs the item's setter or onClick.
 */
package de.raltatia.whatsinthefoto.ui.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.TextView

import de.raltatia.whatsinthefoto.media.SoundAdapter

/**
 * The rows of the settings list: switches and tappable texts. Each tap plays the click sound.
 */
class SettingsItemAdapter(context: Context, private val sound: SoundAdapter) : ArrayAdapter<SettingsItemAdapter.Item>(context, 0) {

    sealed class Item(val titleRes: Int) {
        class Switch(titleRes: Int, val getter: () -> Boolean?, val setter: (CompoundButton) -> Unit) : Item(titleRes)
        class Text(titleRes: Int, val onClick: () -> Unit) : Item(titleRes)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = when (val item = getItem(position)!!) {
            is Item.Switch -> Switch(context).apply {
                setText(item.titleRes)
                // The getter may return null, and only true checks the switch, so null shows it as
                // off. The checked state is set before the listener is attached, so building a row
                // fires neither the setter nor the sound.
                isChecked = item.getter() == true
                setOnCheckedChangeListener { button, _ ->
                    sound.click()
                    item.setter(button)
                }
            }
            is Item.Text -> TextView(context).apply {
                setText(item.titleRes)
                setOnClickListener {
                    sound.click()
                    item.onClick()
                }
            }
        }
        row.setPadding(0, 24, 0, 24)
        return row
    }
}
