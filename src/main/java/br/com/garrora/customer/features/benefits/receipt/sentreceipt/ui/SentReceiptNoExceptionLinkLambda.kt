/*
 * Click handler for annotated text. It takes the tapped character offset and calls
 * navigateToReceiptHistory only if a string annotation lies at that position. Variant 0 accepts
 * only annotations tagged "LINK", while any other variant accepts an annotation with any tag.
 */
package br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui

import androidx.compose.ui.text.AnnotatedString

internal class SentReceiptNoExceptionLinkLambda(
    private val annotatedText: AnnotatedString,
    private val navigateToReceiptHistory: () -> Unit,
    private val variant: Int,
) : (Int) -> Unit {
    override operator fun invoke(offset: Int) {
        when (variant) {
            0 -> {
                // Because start and end are both the clicked offset, only annotations whose range
                // includes that one character are returned. A tap on plain text gives an empty
                // list, and nothing happens.
                annotatedText.getStringAnnotations(
                    tag = "LINK",
                    start = offset,
                    end = offset,
                ).firstOrNull()?.let {
                    navigateToReceiptHistory()
                }
            }

            else -> {
                // Navigates only when a string annotation covers the clicked offset
                this.annotatedText.getStringAnnotations(offset, offset).firstOrNull()?.let {
                    navigateToReceiptHistory()
                }
            }
        }
    }
}
