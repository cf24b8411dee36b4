/*
 * A no-argument callback that does nothing when invoked.
 */
package co.callarel.customer.widget.implementation.allosgeneralcomponents

@Suppress("ktlint")
internal object AllosCarouselNameLambda1 : Function0<Unit> {
    override operator fun invoke() {}
}
