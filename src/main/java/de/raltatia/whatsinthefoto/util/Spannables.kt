/*
 * Copies the text into a SpannableString. For each StyleSpan over its whole length, it adds a
 * ForegroundColorSpan over the same range. Other spans are kept, and the input object is left
 * unchanged.
 */
package de.raltatia.whatsinthefoto.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

object Spannables {

    /** Colours the marked (bold or italic) parts of the text. */
    fun applyColor(text: CharSequence, color: Int): CharSequence {
        val spannable = SpannableString(text)
        for (span in spannable.getSpans(0, spannable.length, StyleSpan::class.java)) {
            spannable.setSpan(ForegroundColorSpan(color), spannable.getSpanStart(span), spannable.getSpanEnd(span),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
