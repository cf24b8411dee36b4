/*
 * Shows the home's main banners in a full-width pager that moves on every five seconds, plus a
 * loading placeholder of the same size. MainBannerSession owns the pager state and the coroutine
 * that drives it. Each page is built by CreateMainBannerItem, which passes the tapped banner
 * object to the caller. Banners and placeholder share the 2.25 ratio and side padding.
 */
package co.callarel.customer.widget.implementation.allosmainbanner.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors
import co.callarel.customer.widget.implementation.allosmainbanner.domain.AllosMainBannerDomain
import coil.compose.rememberImagePainter
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.fade
import com.google.accompanist.placeholder.material.placeholder
import kotlinx.coroutines.delay

/**
 * This is width over height: a 360 dp wide slot gives a 160 dp tall banner.
 */
private const val MAIN_BANNER_RATIO = 2.25f
private const val MAIN_BANNER_AUTO_SCROLL_MS = 5_000L

/** The home's main banners, one a page, moving on by themselves; a tap runs onClick with that banner. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MainBannerSession(banners: List<*>, onClick: (Any) -> Unit) {
    // The page count is read through this lambda, so the pager follows banners.size.
    val pagerState = rememberPagerState { banners.size }
    // Keyed on the size, so the loop restarts when the count changes and is cancelled when the
    // composable leaves the composition.
    LaunchedEffect(pagerState, banners.size) {
        // With zero or one banner the loop never runs, so nothing scrolls by itself.
        while (banners.size > 1) {
            delay(MAIN_BANNER_AUTO_SCROLL_MS)
            pagerState.autoScrollMainBanner()
        }
    }
    // Each element is cast to AllosMainBannerDomain, so an element of another type throws here.
    HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth()) { page ->
        CreateMainBannerItem(banners[page] as AllosMainBannerDomain, onClick)
    }
}

/** One banner's picture, at the banner's proportions. */
@Composable
fun CreateMainBannerItem(banner: AllosMainBannerDomain, onClick: (Any) -> Unit) {
    // The clip comes before the background, so the light fill behind the image follows the rounded
    // corners.
    Image(
        painter = rememberImagePainter(banner.image),
        contentDescription = banner.analyticTag,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AllosDimensions.Spacing.spacingSm)
            .aspectRatio(MAIN_BANNER_RATIO)
            .clip(RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusSm))
            .background(LocalAllosColors.current.ambientBaseLight)
            .clickable { onClick(banner) },
    )
}

/** Placeholder of the banner's size while the banners load. */
@Composable
fun MainBannerLoading() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AllosDimensions.Spacing.spacingSm)
            .aspectRatio(MAIN_BANNER_RATIO)
            .placeholder(
                visible = true,
                shape = RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusSm),
                highlight = PlaceholderHighlight.fade(),
            ),
    )
}
