package co.callarel.customer.widget.implementation.allosmainbanner.ui

import androidx.compose.runtime.Composable

/**
 * Wrapper that forwards to one of the section composables; [kind] selects the target.
 */
class MainBannerSessionComposable(
    val banners: List<*>,
    val onClick: (Any) -> Unit,
    val kind: Int,  // 0: MainBannerSession, 1: AllosMoviesSectionList, 2: AllosRestaurantCarousel, 3: AllosStoreCarousel
) {
    @Composable
    operator fun invoke() {
        // Any kind other than 0, 1 or 2 falls back to the store carousel.
        when (kind) {
            0 -> MainBannerSession(banners, onClick)
            1 -> AllosMoviesSectionList(banners, onClick)
            2 -> AllosRestaurantCarousel(banners, onClick)
            else -> AllosStoreCarousel(banners, onClick)
        }
    }
}
