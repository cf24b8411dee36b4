/*
 * No-op callback for places that need a () -> Unit but should run no action.
 */
package br.com.garrora.customer.features.benefits.receipt.upload.tutorialsendreceipt.screen

class TutorialSendReceiptEmptyAction : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing
    }
}
