package de.raltatia.whatsinthefoto.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView

/** A TextView that draws its text with a shadow. */
class ShadowTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {

    init {
        setShadowLayer(3f, 1f, 1f, Color.GRAY)
    }
}
