/*
 * Supplies a value from a fixed string when invoked: classId 0 builds a TextFieldState holding the
 * text, and any other id returns the text with a strikethrough span.
 */
package br.com.garrora.customer.features.benefits.receipt.typeinreceipt

import android.text.style.StrikethroughSpan
import br.com.garrora.customer.extensions.span

class AllosTypeInInputTextKtRememberTextFieldState11(
    val initialText: String,
    val classId: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        val text = this.initialText
        // classId picks which of the two shared bodies runs.
        return when (this.classId) {
            0 -> TextFieldState(text)
            else -> span(text, StrikethroughSpan())
        }
    }
}
