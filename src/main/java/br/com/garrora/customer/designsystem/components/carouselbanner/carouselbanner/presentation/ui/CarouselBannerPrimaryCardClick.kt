/*
 * Binds one page index to a click callback, giving a no-argument function that reports that page.
 */
package br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.presentation.ui

internal class CarouselBannerPrimaryCardClick(
    private val onClick: (Int) -> Unit,
    private val page: Int,
) : () -> Unit {
    override fun invoke() {
        onClick(page)
    }
}
