/*
 * Shows a string resource as a long toast in one call.
 */
package de.raltatia.whatsinthefoto.util

import android.content.Context
import android.widget.Toast

object Toasts {

    fun showLong(context: Context, text: Int) = Toast.makeText(context, text, Toast.LENGTH_LONG).show()
}
