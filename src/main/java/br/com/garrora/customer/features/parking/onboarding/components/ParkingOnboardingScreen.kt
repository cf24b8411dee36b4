/*
 * Lays out the parking onboarding as a horizontal pager with one page per feature, between a top
 * bar and a bottom bar. Both bars get the same pager state and coroutine scope, so their buttons
 * can act on the pager. Finishing from the top bar tells the view model first and then calls
 * onCTANavigateUpClick. The bottom bar receives the view model and that callback separately. The
 * smaller composables render the back and skip row, the next-or-start button and the page dots
 * from flags passed in.
 */
package br.com.garrora.customer.features.parking.onboarding.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import br.com.garrora.customer.features.parking.onboarding.FeatureLinkClickAction
import br.com.garrora.customer.features.parking.onboarding.ParkingOnboardingFeature
import br.com.garrora.customer.features.parking.onboarding.ParkingOnboardingFeatureType
import br.com.garrora.customer.features.parking.onboarding.ParkingOnboardingScreen1
import br.com.garrora.customer.features.parking.onboarding.ParkingOnboardingScreen2
import br.com.garrora.customer.features.parking.onboarding.ParkingOnboardingScreenContentLambda
import br.com.garrora.customer.features.parking.onboarding.ParkingOnboardingViewModel
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.buttons.ButtonPrimaryMd
import co.callarel.apolo.core.theme.AllosDimensions
import org.koin.androidx.compose.koinViewModel

/**
 * The parking onboarding: one page per feature, a top bar to go back or skip, and below the dots
 * and the button that moves on or, on the last page, finishes.
 */
@Composable
internal fun ParkingOnboardingScreen(
    parkingFeatures: List<ParkingOnboardingFeature>,
    onFeatureLinkClick: (ParkingOnboardingFeatureType) -> Unit = ParkingOnboardingScreen1,
    onCTANavigateUpClick: () -> Unit = ParkingOnboardingScreen2,
) {
    // koinViewModel ties the view model to the current ViewModelStoreOwner, so the same instance
    // survives recomposition and is reached by both bars.
    val viewModel: ParkingOnboardingViewModel = koinViewModel()
    // The page count is read through a lambda, so the pager follows parkingFeatures.size. An empty
    // list gives a pager with no pages.
    val state = rememberPagerState { parkingFeatures.size }
    val scope = rememberCoroutineScope()
    // finishOnboarding is called before the navigation callback, so the view model is told even if
    // navigating away ends this screen.
    val onFinish = {
        viewModel.finishOnboarding()
        onCTANavigateUpClick()
    }
    Scaffold(
        topBar = {
            br.com.garrora.customer.features.parking.onboarding.ParkingOnboardingTopBarContent(state, scope, onFinish)
        },
        bottomBar = {
            ParkingOnboardingScreenContentLambda(parkingFeatures, state, viewModel, onCTANavigateUpClick, scope)
        }
    ) { padding ->
        HorizontalPager(state = state, modifier = Modifier.padding(padding).fillMaxSize()) { page ->
            ConstraintLayout(constraintSet = createConstraintSet(), modifier = Modifier.fillMaxSize()) {
                // page indexes parkingFeatures directly. The pager only asks for pages below its
                // count, which is the list's size, so the index stays in range.
                ParkingOnboardingFeatureItemContent(
                    onboardingFeature = parkingFeatures[page],
                    onFeatureLinkClick = FeatureLinkClickAction(parkingFeatures, onFeatureLinkClick, page)
                )
            }
        }
    }
}

/**
 * Top bar of the onboarding: back while there is a previous page, skip while there is a next one.
 */
@Composable
internal fun ParkingOnboardingTopBar(
    modifier: Modifier = Modifier,
    canGoForward: Boolean,
    canGoBack: Boolean,
    onBack: () -> Unit,
    onFinish: () -> Unit,
) {
    // canGoBack controls the back button and canGoForward the skip button. Skip calls onFinish,
    // the same action as finishing.
    Row(modifier = modifier.fillMaxWidth().padding(vertical = AllosDimensions.Spacing.spacingXs)) {
        ParkingOnboardingTopBarContent(
            shouldDisplayBackButton = canGoBack,
            shouldDisplaySkipButton = canGoForward,
            onBackClick = onBack,
            onDoneClick = onFinish,
        )
    }
}

/**
 * The button under the pages: next page, or on the last page the button that finishes.
 */
@Composable
internal fun ParkingOnboardingBottomBar(
    isLastPage: Boolean,
    onFinish: () -> Unit = ParkingOnboardingBottomBarFirstDefaultAction,
    onNext: () -> Unit = ParkingOnboardingBottomBarSecondDefaultAction,
) {
    // On the last page both the label (msg_start instead of msg_next) and the click handler
    // (onFinish instead of onNext) switch.
    ButtonPrimaryMd(
        modifier = Modifier.fillMaxWidth().padding(AllosDimensions.Spacing.spacingMd),
        text = stringResource(if (isLastPage) R.string.msg_start else R.string.msg_next),
        onClick = if (isLastPage) onFinish else onNext,
    )
}

/**
 * One dot per page; the selected page's dot is filled.
 */
@Composable
internal fun OnBoardingScreenDotNav(count: Int, selectedIndex: Int) {
    Row(horizontalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacing2xs)) {
        // Draws count dots and fills only the one at selectedIndex. A selectedIndex outside 0
        // until count, such as 3 when count is 3, leaves every dot light grey.
        repeat(count) { index ->
            Box(
                modifier = Modifier
                    .size(AllosDimensions.Spacing.spacing2xs)
                    .background(if (index == selectedIndex) Color.DarkGray else Color.LightGray, CircleShape)
            )
        }
    }
}
