/*
 * Builds the Compose UI for a promotion's home screen: a scaffold with a toolbar, a floating
 * button that switches between joining the promotion and sending a receipt, an opt-in error
 * dialog, the main content and an opt-in bottom sheet. State lives in PromotionViewModel. The
 * screen requests the promotion on entry, and again when the opt-in request's status reaches
 * ordinal 1. The loaded promotion's flags then decide what the floating button shows.
 * AllosPromotionGoalAchievedAlert is a separate dialog that reports extra coupons and passes its
 * button clicks to the view model along with the dialog's open flag.
 */
package br.com.garrora.allospromotion.home.ui

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.promotions.implementation.home.domain.PromotionDomain
import br.com.garrora.promotions.implementation.home.ui.CampaignOptInBottomSheet
import br.com.garrora.promotions.implementation.home.ui.GarroRaModalBottomSheet
import br.com.garrora.promotions.implementation.home.ui.PromotionHomeActivity
import br.com.garrora.promotions.implementation.home.ui.PromotionHomeActivityParams
import br.com.garrora.promotions.implementation.home.ui.PromotionViewModel
import br.com.garrora.promotions.implementation.home.ui.buildPromotionScreenTitle
import br.com.garrora.promotions.implementation.tracking.PromotionTrackingViewModel
import br.com.garrora.promotions.shared.enums.PromotionTargetTypeEnum
import br.com.garrora.promotions.shared.navigation.PromotionNavigation
import co.callarel.apolo.core.components.buttons.ButtonPrimaryMd
import co.callarel.apolo.core.components.buttons.ButtonSecondaryMd
import co.callarel.apolo.core.components.alertdialog.AllosAlertDialog
import co.callarel.apolo.core.components.shimmer.displayLoadingShimmer
import co.callarel.apolo.core.components.texts.BodyMedium
import co.callarel.apolo.core.components.texts.ButtonMediumText
import co.callarel.apolo.core.components.texts.Heading6
import co.callarel.apolo.core.components.toolbar.AllosToolbar
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.AllosDimensions.Elevation
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun AllosPromotionButtonOptIn(
    modifier: Modifier,
    viewState: ViewStates,
    onClick: () -> Unit
) {
    // Whether the spinner replaces the label. It starts false and changes only when the effect
    // below matches an ordinal, so ordinal 0 keeps whatever value was last set.
    val buttonState = remember { mutableStateOf(false) }

    // Status is matched by its position in the enum
    LaunchedEffect(viewState) {
        // Only ordinal 3 turns the spinner on; ordinals 1 and 2 turn it off.
        when (viewState.status.ordinal) {
            1 -> {
                buttonState.value = false
            }
            2 -> {
                buttonState.value = false
            }
            3 -> {
                buttonState.value = true
            }
        }
    }

    // The click handler is attached in both states, so taps still reach onClick while the spinner
    // is shown.
    FloatingActionButton(onClick = onClick, modifier = modifier) {
        if (buttonState.value) {
            CircularProgressIndicator()
        } else {
            ButtonMediumText(text = "Quero participar")
        }
    }
}

/**
 * Shows the goal-achieved dialog driven by openDialog. A default dismiss calls
 * onGoalAchievedAlertDismiss, while the two buttons call onGoalAchievedClick or onDismiss and hand
 * over the same openDialog state.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun AllosPromotionGoalAchievedAlert(
    titleResourceId: Int,
    viewModel: PromotionViewModel,
    messageResourceId: Int,
    mainButtonLabelResourceId: Int,
    navigation: PromotionNavigation,
    context: Context,
    promotion: PromotionDomain,
    openDialog: MutableState<Boolean>
) {
    AllosAlertDialog(
        openDialog,
        onDefaultDismiss = {
            viewModel.onGoalAchievedAlertDismiss()
        }
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // Read on each composition and used both as the plural quantity and as the format
            // argument, so a count of 3 selects the resource's form for 3 and inserts 3 into it.
            val count = viewModel.extraCouponsCount.value

            Heading6(
                modifier = Modifier
                    .padding(vertical = AllosDimensions.Padding.paddingSm)
                    .fillMaxWidth(),
                text = pluralStringResource(titleResourceId, count, count),
                textAlign = TextAlign.Center,
            )

            BodyMedium(
                modifier = Modifier
                    .padding(vertical = AllosDimensions.Padding.padding2xs)
                    .fillMaxWidth(),
                text = stringResource(id = messageResourceId),
                textAlign = TextAlign.Center,
            )

            ButtonPrimaryMd(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AllosDimensions.Padding.padding2xs),
                text = stringResource(id = mainButtonLabelResourceId),
                onClick = {
                    viewModel.onGoalAchievedClick(
                        navigation,
                        context,
                        promotion,
                        openDialog
                    )
                }
            )

            ButtonSecondaryMd(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AllosDimensions.Padding.paddingSm),
                text = stringResource(id = R.string.promotion_goal_achieved_alert_dismiss_button),
                onClick = {
                    viewModel.onDismiss(
                        openDialog
                    )
                }
            )

        }
    }

    // A full-size black layer at 0.4 alpha with the animation centered on it, composed alongside
    // the dialog call rather than inside its content.
    Box(
        modifier = Modifier
            .background(Color(0f, 0f, 0f, 0.4f))
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        AllosPlayGoalAchievedAnimation()
    }
}

/**
 * Every navigation action arrives as a callback and is forwarded unchanged to the content or the
 * floating button. Loading, errors and sheet visibility are read from viewModel state.
 */
@Composable
internal fun AllosPromotionHomeScreen(
    activity: PromotionHomeActivity,
    viewModel: PromotionViewModel,
    activityParams: PromotionHomeActivityParams,
    hasRedirect: Boolean?,
    onBackPressed: () -> Unit,
    openPromotionCoupons: () -> Unit,
    openPromotionWinners: () -> Unit,
    openInvoiceHistory: () -> Unit,
    openForbiddenItems: () -> Unit,
    onNavigateToPurchases: () -> Unit,
    openGoals: () -> Unit,
    openFaqScreen: () -> Unit,
    onPerformOptInClick: () -> Unit,
    openBenefit: () -> Unit
) {
    val tracking: PromotionTrackingViewModel = koinViewModel()
    val openAppReviewDialog = remember { mutableStateOf(false) }
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    val promotion by viewModel.promotion
    // remember keeps the state object that viewModel.promotionViewState held at first composition.
    // Reading .value below still tracks that object's status, so the shimmer follows it even if
    // the property is later reassigned.
    val promotionViewState by remember { mutableStateOf(viewModel.promotionViewState) }
    val showHasOptInDialog = remember { mutableStateOf(false) }

    // Runs once when the screen enters composition, requesting the promotion for the benefit id in
    // the activity params.
    LaunchedEffect(Unit) {
        viewModel.getPromotion(activityParams.benefitId)
    }

    // Reload the promotion once the opt-in request reaches this status
    LaunchedEffect(viewModel.postOptInState.value) {
        // The key is the state value, so this effect also runs on first composition. If the opt-in
        // state already has ordinal 1 at that point, the promotion is requested a second time
        // alongside the effect above.
        if (viewModel.postOptInState.value.status.ordinal == 1) {
            viewModel.getPromotion(activityParams.benefitId)
        }
    }

    // Re-evaluated for each new promotion value. A null promotion leaves the flag as it was;
    // otherwise the flag is true only when the user has opted in and the view model allows the
    // modal for that promotion id.
    LaunchedEffect(promotion) {
        promotion?.let {
            showHasOptInDialog.value =
                promotion?.hasUserOptedIn == true && viewModel.shouldDisplayOptInModal(it.promotionId)
        }
    }

    Scaffold(
        topBar = {
            AllosToolbar(
                title = buildPromotionScreenTitle(activityParams),
                mainIconResource = R.drawable.ic_arrow_back,
                elevation = Elevation.elevationShadow0,
                mainIconOnPressClick = { onBackPressed() }
            )
        },
        floatingActionButton = {
            AnimatedVisibility(
                visible = viewModel.showSendInvoiceButton.value && promotion?.arePromotionsValid == true,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // Hidden unless sending invoices is enabled and the promotion is loaded with
                // arePromotionsValid true. A null promotion therefore keeps it hidden, even though
                // hasTarget would compute true because null differs from NONE. While the view
                // state is LOADING the button is covered by the shimmer.
                AllosPromotionFloatButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .displayLoadingShimmer(promotionViewState.value.status == Status.LOADING),
                    hasUserOptedIn = promotion?.hasUserOptedIn == true,
                    hasTarget = promotion?.targetType != PromotionTargetTypeEnum.NONE,
                    postOptInState = viewModel.postOptInState.value,
                    onOptInClick = { onPerformOptInClick() },
                    onScanReceiptClick = { viewModel.openScanReceipt(activity) }
                )
            }
        }
    ) { padding ->
        AllosAlertDialog(viewModel._error, true) {
            // Resolved before the body so the same text is both displayed and sent to tracking.
            val title = stringResource(R.string.campaign_promotion_opt_in_error_modal_title)
            val content = stringResource(R.string.campaign_promotion_opt_in_error_modal_content)
            // Sent once each time the dialog body enters composition, not on recomposition.
            LaunchedEffect(Unit) {
                tracking.showModal(title, content)
            }
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Heading6(
                    modifier = Modifier.fillMaxWidth(),
                    text = title,
                    textAlign = TextAlign.Center,
                )
                BodyMedium(
                    modifier = Modifier.fillMaxWidth(),
                    text = content,
                    textAlign = TextAlign.Center,
                )
                // Setting _error to false clears the flag that opens this dialog, which is the
                // only way out shown here.
                ButtonPrimaryMd(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.campaign_promotion_opt_in_error_modal_button_label),
                    onClick = {
                        viewModel._error.value = false
                    }
                )
            }
        }

        Column(
            modifier = Modifier.padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The trailing lambda re-requests the promotion with the same benefit id whenever the
            // content invokes it.
            AllosPromotionHomeContent(
                activity,
                viewModel,
                hasRedirect,
                activityParams,
                nestedScrollConnection,
                openFaqScreen,
                openPromotionCoupons,
                openPromotionWinners,
                openInvoiceHistory,
                openForbiddenItems,
                onNavigateToPurchases,
                openBenefit,
                openGoals
            ) {
                viewModel.getPromotion(activityParams.benefitId)
            }
        }

        // The opt-in sheet that "Quero participar" opens for a promotion with a CEP: its button
        // joins through the CEP or lucky question screen.
        GarroRaModalBottomSheet(
            showSheet = viewModel.showOptInBottomSheet.value,
            onDismiss = {
                viewModel._showOptInBottomSheet.value = false
                viewModel.changeSendInvoiceButtonState(true)
            },
            sheetContent = {
                Box(modifier = Modifier.padding(horizontal = AllosDimensions.Padding.paddingSm)) {
                    // Both states are remembered inside the sheet content, so they start at false
                    // and 0 each time that content is composed anew, and nothing else on this
                    // screen reads them.
                    CampaignOptInBottomSheet(activity, viewModel, remember { mutableStateOf(false) }, remember { mutableIntStateOf(0) })
                }
            }
        ) {}
    }
}

@Composable
private fun AllosPromotionFloatButton(
    modifier: Modifier = Modifier,
    hasUserOptedIn: Boolean,
    hasTarget: Boolean,
    postOptInState: ViewStates,
    onOptInClick: () -> Unit,
    onScanReceiptClick: () -> Unit
) {
    // Opted-in users always get the send-note button, whatever the target. Otherwise the opt-in
    // button appears only when the promotion has a target, and with neither nothing is drawn.
    if (hasUserOptedIn) {
        FloatingActionButton(onClick = onScanReceiptClick, modifier = modifier) {
            ButtonMediumText(text = stringResource(R.string.allos_send_note))
        }
    } else if (hasTarget) {
        AllosPromotionButtonOptIn(modifier, postOptInState, onOptInClick)
    }
}

/**
 * Has an empty body, so the goal alert's centered slot renders nothing over the dimmed layer.
 */
@Composable
private fun AllosPlayGoalAchievedAnimation() {
}
