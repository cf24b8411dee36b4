/*
 * Builds the first-design promotion home in Compose: a toolbar titled by
 * buildPromotionScreenTitle, a floating button chosen by PromotionFloatButton, an opt-in error
 * dialog and the scrolling PromotionHomeContent. State lives in PromotionViewModel, and three
 * LaunchedEffect blocks react to it: one on entry, one on each change of postOptInState and one on
 * each new promotion value. A tap on the opt-in button either opens the opt-in bottom sheet or
 * posts the opt-in. The error dialog's button and its outside dismissal run the same
 * PromotionErrorDismissAction. While promotionViewState is LOADING only a spinner shows; any other
 * status shows the content, with a retry that calls getPromotion again.
 */
package br.com.garrora.promotions.implementation.home.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import br.com.garrora.customer.buttonloading.ButtonLoading
import br.com.garrora.customer.designsystem.core.buttons.FABEnum
import br.com.garrora.customer.model.benefit.BenefitTypesEnum
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.promotions.implementation.tracking.PromotionTrackingViewModel
import br.com.garrora.promotions.shared.enums.PromotionTargetTypeEnum
import co.callarel.apolo.core.components.alertdialog.MallSimpleButtonAlertDialog
import co.callarel.apolo.core.components.buttons.MallRoundedTextButton
import co.callarel.apolo.core.components.toolbar.MallToolbar
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates
import co.callarel.apolo.core.theme.Dimensions
import org.koin.androidx.compose.koinViewModel

/**
 * Title of the promotion home: the benefit type's name when the screen was opened for a benefit,
 * else the promotions title.
 */
@Composable
fun buildPromotionScreenTitle(activityParams: PromotionHomeActivityParams): String =
    when (activityParams.benefitType) {
        // The two benefit types with their own title get fixed text here; any other value of
        // benefitType falls to the generic promotions title in the else branch.
        BenefitTypesEnum.BUYANDWIN -> "Compre e Ganhe"
        BenefitTypesEnum.RAFFLE -> "Sorteio"
        else -> "Promoções"
    }

/**
 * Promotion home in the first design: loads the promotion on entry and after a successful opt-in,
 * shows the content and the send-invoice or opt-in button.
 */
@Composable
fun PromotionHomeScreen(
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
    openBenefit: () -> Unit
) {
    val context = LocalContext.current
    val tracking: PromotionTrackingViewModel = koinViewModel()
    val promotion by viewModel.promotion
    // A remembered MutableState copy of the promotion, because PromotionOptInDialogCheck takes a
    // MutableState rather than the read-only value delegated above; the effect keyed on promotion
    // refreshes it.
    val promotionState = remember { mutableStateOf(viewModel.promotion.value) }
    val showHasOptInDialog = remember { mutableStateOf(false) }

    // Keyed on Unit, so it runs once when the screen enters composition and recomposition does not
    // restart it; the effect object is built and then invoked inside the coroutine.
    LaunchedEffect(Unit) { PromotionHomeLoadEffect(viewModel, activityParams)() }
    // Keyed on the current postOptInState value, so each change of the opt-in request restarts
    // this effect and cancels any run still active for the old value.
    LaunchedEffect(viewModel.postOptInState.value) { PromotionPostOptInEffect(viewModel, activityParams)() }
    LaunchedEffect(promotion) {
        // Copied before the check so the check reads the promotion that started this run, not an
        // older one; a null promotion is copied too.
        promotionState.value = promotion
        PromotionOptInDialogCheck(promotionState, showHasOptInDialog, viewModel)()
    }

    Scaffold(
        topBar = {
            MallToolbar(
                title = buildPromotionScreenTitle(activityParams),
                mainIconResource = R.drawable.ic_arrow_back,
                mainIconOnPressClick = onBackPressed
            )
        },
        floatingActionButton = {
            if (viewModel.showSendInvoiceButton.value && promotion?.arePromotionsValid == true) {
                // Shown only when the view model allows the button and arePromotionsValid is
                // exactly true, so a null promotion hides it; hasTarget is false only when
                // targetType is NONE.
                PromotionFloatButton(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = Dimensions.dimen_16dp),
                    hasUserOptedIn = promotion?.hasUserOptedIn == true,
                    hasTarget = promotion?.targetType != PromotionTargetTypeEnum.NONE,
                    loadingStatus = viewModel.postOptInState.value,
                    fabExpand = FABEnum.Expanded,
                    onOptInClick = {
                        promotion?.let {
                            // A promotion with hasCep goes through the opt-in bottom sheet instead
                            // of posting directly; without it, postOptIn runs with the promotion
                            // id at once, and nothing happens while promotion is null.
                            if (it.hasCep) viewModel.showOptInBottomSheet() else viewModel.postOptIn(it.promotionId)
                        }
                    },
                    onScanReceiptClick = { viewModel.openScanReceipt(activity) }
                )
            }
        },
        floatingActionButtonPosition = FabPosition.Center
    ) { padding ->
        MallSimpleButtonAlertDialog(
            openDialog = viewModel._error,
            title = stringResource(R.string.campaign_promotion_opt_in_error_modal_title),
            text = stringResource(R.string.campaign_promotion_opt_in_error_modal_content),
            buttonText = stringResource(R.string.campaign_promotion_opt_in_error_modal_button_label),
            buttonAction = PromotionErrorDismissAction(tracking, context, viewModel),
            onDefaultDismiss = PromotionErrorDismissAction(tracking, context, viewModel)
        )
        Box(modifier = Modifier.padding(padding).fillMaxSize()) {
            // Only LOADING swaps in the spinner; every other status, errors included, renders the
            // content below.
            if (viewModel.promotionViewState.value.status == Status.LOADING) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            } else {
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    // onRetry calls getPromotion with activityParams.benefitId; promotion may
                    // still be null here and is passed on as it is.
                    PromotionHomeContent(
                        promotion = promotion,
                        viewModel = viewModel,
                        activityParams = activityParams,
                        activity = activity,
                        onRetry = { viewModel.getPromotion(activityParams.benefitId) },
                        onNavigateToFAQ = openFaqScreen,
                        openPromotionCoupons = openPromotionCoupons,
                        openPromotionWinners = openPromotionWinners,
                        openInvoiceHistory = openInvoiceHistory,
                        openForbiddenItems = openForbiddenItems,
                        onNavigateToPurchases = onNavigateToPurchases,
                        openGoals = openGoals,
                        openBenefit = openBenefit
                    )
                }
            }
        }
    }
}

/**
 * Opted-in users get the send-invoice button; the others, when the promotion has a target, the
 * opt-in button, whose loading look follows the opt-in request.
 */
@Composable
fun PromotionFloatButton(
    modifier: Modifier,
    hasUserOptedIn: Boolean,
    hasTarget: Boolean,
    loadingStatus: ViewStates,
    fabExpand: FABEnum,
    onOptInClick: () -> Unit,
    onScanReceiptClick: () -> Unit,
) {
    // Opted-in takes precedence over hasTarget; with neither, nothing is emitted and the FAB slot
    // stays empty.
    if (hasUserOptedIn) {
        MallRoundedTextButton(
            modifier = modifier,
            text = stringResource(R.string.promotion_home_send_invoices),
            onClick = onScanReceiptClick
        )
    } else if (hasTarget) {
        val context = LocalContext.current
        // The ButtonLoading view is created once and kept across recompositions, so the effect
        // below and the AndroidView work on the same instance.
        val buttonState = remember { mutableStateOf(ButtonLoading(context)) }
        // Each new loadingStatus reruns the effect against that remembered button, which is how
        // the opt-in request's state reaches the view.
        LaunchedEffect(loadingStatus) { PromotionButtonOptInEffect(buttonState, loadingStatus)() }
        // factory runs once and hands Compose the remembered view; update runs on recomposition
        // and re-enables the button each time.
        AndroidView(
            modifier = modifier.height(Dimensions.dimen_56dp),
            factory = {
                buttonState.value.apply {
                    // Color, text style, label and click listener are set only in factory, so they
                    // are applied once, when the view is first created.
                    setColor(context.getColor(R.color.colorPrimary))
                    setTextStyle(R.style.Headline_Button_White)
                    setText("Quero participar")
                    setOnClickListener { onOptInClick() }
                }
            },
            update = { button -> button.isEnabled = true }
        )
    }
}
