/*
 * Builds the onboarding top bar from the pager state. Back launches an animated scroll to the
 * previous page in the given scope. The finish wrapper is remembered per onFinish, so
 * recompositions reuse it until onFinish changes.
 */
package br.com.garrora.customer.features.parking.onboarding

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import co.callarel.apolo.core.theme.AllosDimensions
import br.com.garrora.customer.features.parking.onboarding.components.ParkingOnboardingTopBar
import kotlinx.coroutines.CoroutineScope

@Composable
fun ParkingOnboardingTopBarContent(
    state: PagerState,
    scope: CoroutineScope,
    onFinish: () -> Unit,
) {

    val spacing = AllosDimensions.Spacing
    // With three pages, page 0 disables back and page 2 disables forward.
    ParkingOnboardingTopBar(
        modifier = Modifier.padding(horizontal = spacing.spacingXs),
        canGoForward = state.currentPage < state.pageCount - 1,
        canGoBack = state.currentPage != 0,
        onBack = ParkingOnboardingPageAction(scope, state),
        onFinish = remember(onFinish) { { onFinish() } }
    )

}
