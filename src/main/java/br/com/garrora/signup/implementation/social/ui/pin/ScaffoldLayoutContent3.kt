/*
 * Composes two pieces of the PIN screen. ScaffoldContent places the PIN entry area above the
 * social step indicator inside the scaffold's padding. It overlays a loading screen while the PIN
 * request or its verification is loading. ScaffoldUpgradeIncentiveItem is a lazy-list item that
 * shows the upgrade incentive component and turns its dismiss, continue and terms clicks into
 * actions on the tracking and incentive view models. A heading with spacing follows it only while
 * openIncentiveTracking is false.
 */
package br.com.garrora.signup.implementation.social.ui.pin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.designsystem.viewstate.Status
import br.com.garrora.customer.designsystem.viewstate.ViewStates
import br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive.UpgradeIncentiveViewModel
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.signup.implementation.social.ui.components.SocialStep
import br.com.garrora.signup.shared.social.model.UserInfo
import co.callarel.apolo.core.theme.AllosDimensions
import android.app.Activity

/**
 * The MutableState holders are passed straight down, so children read and write the caller's own
 * values. successRegistration drives both the completion dialog and the step's bottom sheet.
 */
@Composable
private fun ScaffoldContent(
    values: PaddingValues,
    requestPinCodeState: ViewStates<Unit>,
    verifyPinCodeState: ViewStates<Unit>,
    userState: UserInfo,
    otpValue: MutableState<String>,
    otpCount: Int,
    showTimer: MutableState<Boolean>,
    successRegistration: MutableState<Boolean>,
    showBottomSheet: MutableState<Boolean>
) {
    Box(modifier = Modifier.padding(values), contentAlignment = Alignment.TopStart) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the PIN area the column height left after the step indicator. The
            // receiver label is the channel type's title in lower case, or an empty string when
            // the user has no channel type. Dismissing the content sets showBottomSheet to true.
            PinCodeCompletionContent(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f),
                maskedReceiver = (userState.channelType?.title ?: "").lowercase(),
                pinCode = otpValue,
                pinCount = otpCount,
                confirmationButton = showTimer,
                showCustomDialog = successRegistration,
                onDismissRequest = { showBottomSheet.value = true }
            )

            SocialBottomStep(
                modifier = Modifier.navigationBarsPadding(),
                currentStep = SocialStep.STEP_03_03,
                showBottomSheet = successRegistration
            )
        }

        // The loading screen is declared after the Column inside the Box, so it draws over the
        // content. Either loading status alone is enough to show it.
        if (requestPinCodeState.status == Status.LOADING ||
            verifyPinCodeState.status == Status.LOADING
        ) {
            MallLoadingScreen()
        }
    }
}

@Composable
private fun LazyItemScope.ScaffoldUpgradeIncentiveItem(
    onRequestClick: () -> Unit,
    iconSize: Modifier,
    benefitTrackingViewModel: BenefitTrackingViewModel,
    openIncentiveTracking: State<Boolean>,
    upgradeIncentiveViewModel: UpgradeIncentiveViewModel,
    activity: Activity,
    featureManager: FeatureManager,
    strings: Int
) {
    // On dismiss, the item first sends OnClose with the negation of openIncentiveTracking read at
    // click time, then the incentive dismiss action with the activity. Continue is dispatched from
    // the block given to featureManager.runFeature, and the supplied feature is used as
    // appNavigation. Closing calls onRequestClick.
    AllosUpgradeIncentiveComponent(
        onDismissRequest = {
            benefitTrackingViewModel.dispatchAction(
                BenefitTrackingAction.BuyAssociation.OnClose(!openIncentiveTracking.value)
            )

            upgradeIncentiveViewModel.dispatchAction(
                UpgradeIncentiveAction.BuyAssociation.OnClickDismissRequest(activity)
            )
        },
        onContinueClick = {
            featureManager.runFeature<AnonymousIncentiveFeature> { feature ->
                upgradeIncentiveViewModel.dispatchAction(
                    UpgradeIncentiveAction.BuyAssociation.OnClickContinue(
                        activity = activity,
                        appNavigation = feature
                    )
                )
            }
        },
        onTermsOfUseClick = {
            upgradeIncentiveViewModel.dispatchAction(
                UpgradeIncentiveAction.BuyAssociation.OnClickTermsOfUse(activity)
            )
        },
        onCloseClick = onRequestClick
    )

    if (!openIncentiveTracking.value) {
        Spacer(modifier = Modifier.height(AllosDimensions.Padding.paddingXl))

        // The text comes from the string resource id in strings. iconSize is the base modifier,
        // extended here with start padding.
        Heading5(
            text = stringResource(id = strings),
            modifier = iconSize
                .padding(start = AllosDimensions.Padding.paddingSm)
        )

        Spacer(modifier = Modifier.height(AllosDimensions.Padding.paddingLg))
    }
}
