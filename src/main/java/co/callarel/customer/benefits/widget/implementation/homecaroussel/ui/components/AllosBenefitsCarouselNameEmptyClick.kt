/*
 * A no-op click handler: invoking it does nothing and returns Unit.
 */
package co.callarel.customer.benefits.widget.implementation.homecaroussel.ui.components

internal object AllosBenefitsCarouselNameEmptyClick : () -> Unit {
    override fun invoke() {
        // nothing
    }
}
