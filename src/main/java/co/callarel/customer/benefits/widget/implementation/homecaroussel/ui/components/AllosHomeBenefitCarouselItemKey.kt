/*
 * Key function that returns null for every item, ignoring its input.
 */
package co.callarel.customer.benefits.widget.implementation.homecaroussel.ui.components

private object AllosHomeBenefitCarouselItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
