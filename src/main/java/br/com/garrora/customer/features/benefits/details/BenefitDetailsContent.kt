/*
 * Builds the non-campaign details screen. It starts the detail load once, holds the dialog state
 * shared with the activity's coupon observers, and renders either the new or the old design with
 * identical callbacks. Dialog texts and the open flag are plain MutableState objects passed down
 * through handleActivateClick to the observers, which fill them on success or on error. A separate
 * error dialog follows the view model's load error; any button press or dismiss clears that error
 * and leaves the screen.
 */
package br.com.garrora.customer.features.benefits.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import br.com.garrora.customer.model.benefit.CouponOnlineDetail
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.notification.NotificationUtil

@Composable
internal fun BenefitDetailsContent(
    activity: BenefitDetailsActivity,
    isNewDs: Boolean,
) {
    // Keyed on the view model, so the load runs when the content enters composition and not on
    // each recomposition.
    LaunchedEffect(activity.viewModel) {
        loadBenefitDetail(activity)
    }
    val benefitDetailState = activity.viewModel.benefitDetailState
    LocalView.current.rootView
    // Filled by the online coupon observer and read by the dialog's confirm action to choose where
    // to navigate.
    val couponOnline = remember { mutableStateOf(CouponOnlineDetail()) }
    val openDialog = remember { mutableStateOf(false) }
    val dialogTitle = remember { mutableStateOf("") }
    val dialogText = remember { mutableStateOf("") }
    val dialogButtonText = remember { mutableStateOf("") }
    // Only the dismiss label starts with a value; the other texts stay empty until showCouponError
    // fills them.
    val dialogDismissButtonText =
        remember { mutableStateOf(activity.getString(R.string.close_benefit_details_dialog)) }

    // The error dialog is shown whenever a load error is present
    val loadError = activity.viewModel.benefitDetailsLoadErrorLiveData.value
    // The open flag is rebuilt only when the error value read here changes between recompositions,
    // and a null error gives a closed dialog.
    val openErrorDialog = remember(loadError) { mutableStateOf(loadError != null) }
    GarroRaDialog(
        openDialog = openErrorDialog,
        title = "",
        text = null,
        buttonText = "Ver outros benef\u00edcios",
        showDismissButton = false,
        dismissOnClickOutside = false,
        onDismissRequest = { finishAfterReset(activity) },
        onButtonClick = { finishAfterReset(activity) },
    )

    // Shared by both coupon paths. Error code 409 shows the unavailable message, while an online
    // success opens it with confirm leading to the coupon's target and dismiss only closing it.
    AlertDialogXDismiss(
        openDialog = openDialog,
        icon = R.drawable.ic_discount_percentage,
        title = dialogTitle.value,
        text = dialogText.value,
        buttonText = dialogButtonText.value,
        dismissButtonText = dialogDismissButtonText.value,
        buttonTextColor = R.color.colorWhite,
        buttonColor = R.color.colorAccent,
        onConfirm = { onCouponOnlineSuccess(activity, couponOnline) },
        onDismiss = { onCouponOnlineDismiss(activity, openDialog) },
    )

    val notificationUtil: NotificationUtil = activity.notificationUtil

    // Both branches pass the same state and callbacks; only the screen composable differs.
    if (isNewDs) {
        AllosBenefitDetailsScreen(
            state = benefitDetailState.value,
            onLocationClick = { benefit, _ -> handleLocationClick(activity, benefit) },
            onRulesClick = { benefit, _ -> handleRulesClick(activity, benefit) },
            onActivateClick = { benefit, _ ->
                handleActivateClick(
                    activity, benefit, openDialog, dialogTitle, dialogText, dialogButtonText,
                    dialogDismissButtonText, couponOnline
                )
            },
            onBenefitFinish = { benefit -> onBenefitFinish(activity, benefit) },
            onBackPressed = { activity.onBackPressed() },
            notificationUtil = notificationUtil,
            onScreenView = { benefit -> onBenefitScreenView(activity, benefit) },
        )
    } else {
        BenefitDetailsScreen(
            state = benefitDetailState.value,
            onLocationClick = { benefit, _ -> handleLocationClick(activity, benefit) },
            onRulesClick = { benefit, _ -> handleRulesClick(activity, benefit) },
            onActivateClick = { benefit, _ ->
                handleActivateClick(
                    activity, benefit, openDialog, dialogTitle, dialogText, dialogButtonText,
                    dialogDismissButtonText, couponOnline
                )
            },
            onBenefitFinish = { benefit -> onBenefitFinish(activity, benefit) },
            onBackPressed = { activity.onBackPressed() },
            notificationUtil = notificationUtil,
            onScreenView = { benefit -> onBenefitScreenView(activity, benefit) },
        )
    }
}
