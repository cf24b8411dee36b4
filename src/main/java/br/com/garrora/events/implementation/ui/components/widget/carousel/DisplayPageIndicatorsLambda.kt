/*
 * Function object that returns the page index it receives, unchanged.
 */
package br.com.garrora.events.implementation.ui.components.widget.carousel

@Suppress("ktlint")
internal object DisplayPageIndicatorsLambda : Function1<Int, Int> {
    override fun invoke(page: Int) = page
}
