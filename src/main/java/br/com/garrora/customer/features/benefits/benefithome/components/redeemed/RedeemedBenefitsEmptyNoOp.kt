/*
 * Function object that does nothing when invoked, used as a no-argument callback.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.redeemed

private data object RedeemedBenefitsEmptyNoOp : () -> Unit {

    override operator fun invoke() {
        // no op
    }
}
