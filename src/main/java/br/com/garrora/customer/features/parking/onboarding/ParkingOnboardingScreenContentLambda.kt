/*
 * Builds the onboarding footer as a centered column: page dots that track the pager's current
 * page, a small gap, and then the bottom bar. Finishing first tells the view model that onboarding
 * is done and then calls the caller's onFinish. Next launches an animated scroll forward in the
 * given scope.
 */
package br.com.garrora.customer.features.parking.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.callarel.apolo.core.theme.AllosDimensions
import br.com.garrora.customer.features.parking.onboarding.components.ParkingOnboardingBottomBar
import kotlinx.coroutines.CoroutineScope
import br.com.garrora.customer.features.parking.onboarding.components.OnBoardingScreenDotNav

@Composable
internal fun ParkingOnboardingScreenContentLambda(
    features: List<ParkingOnboardingFeature>,
    state: PagerState,
    viewModel: ParkingOnboardingViewModel,
    onFinish: () -> Unit,
    scope: CoroutineScope,
) = Column(
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // The dot count comes from the features list, not state.pageCount, so the selected dot only
    // lines up when both sizes match.
    OnBoardingScreenDotNav(
        count = features.size,
        selectedIndex = state.currentPage,
    )
    Spacer(Modifier.height(AllosDimensions.Spacing.spacingXs))
    // The last page shows the finish action instead of moving to the next page
    ParkingOnboardingBottomBar(
        isLastPage = state.currentPage == state.pageCount - 1,
        onFinish = {
            viewModel.finishOnboarding()
            onFinish()
        },
        onNext = ScrollToNextPageAction(scope, state),
    )
}
