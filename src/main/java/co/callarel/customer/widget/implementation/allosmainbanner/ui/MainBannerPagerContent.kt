/*
 * Picks the main banner pager content by kind. Kind 0 shows a foundation HorizontalPager driven by
 * pagerState, and each page goes through the MainBannerItemContent foundation-scope overload, so
 * every element must be an AllosMainBannerDomain. Any other kind passes the list, the state and
 * onClick to the parking onboarding screen.
 */
package co.callarel.customer.widget.implementation.allosmainbanner.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

/**
 * Pager content for the main banner; [kind] selects the variant.
 */
@OptIn(ExperimentalFoundationApi::class)
class MainBannerPagerContent(
    val kind: Int,  // 0: main banner pager, 1: parking onboarding
    val pagerState: PagerState,
    val banners: List<*>,
    val onClick: (Any) -> Unit,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> HorizontalPager(
                state = pagerState,
            ) { page ->
                MainBannerItemContent(0, banners, onClick)(this, page)
            }
            else -> ParkingOnboardingScreenContent(
                banners,
                pagerState,
                onClick,
            )
        }
    }
}
