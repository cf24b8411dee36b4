/*
 * The default copy-click handler: it accepts the copied text and ignores it.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.detail

internal object NoOpCopyClick : (String) -> Unit {
    override fun invoke(text: String) = Unit
}
