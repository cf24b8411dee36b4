/*
 * Two coupon composables that talk through one MutableState flag. AllosScreenCouponContent passes
 * its callbacks through to the library's ContentCoupon. When the coupon is used, it records a
 * tracking click and sets showSheet to true. AllosScreenCoupoValidateCodeWrapper collects a code
 * and sends it with the coupon id to CouponValidationViewModel.confirm. It calls
 * onGoToBenefitDetail once the validation state turns SUCCESS, and shows a dialog while the view
 * model's openDialog flag is true.
 */
package br.com.garrora.customer.features.alllosbenefits.coupon.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.features.benefits.coupon.ui.CouponValidationDismissLambda
import br.com.garrora.customer.features.benefits.coupon.ui.CouponValidationViewModel
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.model.benefit.CouponDetail
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.viewstate.Status
import com.br.cylara.components.benefits.coupon.component.CouponCardConfiguration
import com.br.cylara.components.benefits.coupon.screen.ContentCoupon

/**
 * The coupon behind the validation sheet; using the coupon opens the sheet again.
 */
@Composable
fun AllosScreenCouponContent(
    couponDetail: CouponDetail,
    hasIsWalletCard: Boolean,
    onBackPressed: () -> Unit,
    onGoToBenefitRulesClick: () -> Unit,
    onGoToBenefitReservedClick: () -> Unit,
    onGoToSharedBenefitClick: () -> Unit,
    dontShowAgain: () -> Unit,
    shouldShowTooltip: Boolean,
    onGoToBenefitHome: () -> Unit,
    onCopyExternalCodeClick: (String) -> Unit,
    onGoToStoreDetailsClick: () -> Unit,
    couponCardConfiguration: CouponCardConfiguration,
    tracking: BenefitTrackingViewModel,
    showSheet: MutableState<Boolean>,
) {
    // The store action is always given here (a store without a luc opens with an empty one),
    // so the card always offers the store location.
    ContentCoupon(
        couponDetail = couponDetail,
        hasIsWalletCard = hasIsWalletCard,
        shouldShowTooltip = shouldShowTooltip,
        showStoreLocation = true,
        onBackPressClick = onBackPressed,
        onGoToBenefitRulesClick = onGoToBenefitRulesClick,
        onGoToBenefitReservedlick = onGoToBenefitReservedClick,
        onGoToSharedBenefitClick = onGoToSharedBenefitClick,
        onCopyExternalCodeClick = onCopyExternalCodeClick,
        dontShowAgain = dontShowAgain,
        onGoToBenefitHome = onGoToBenefitHome,
        onGoToCouponValidationCode = {
            tracking.clickUseBenefit(couponDetail.benefit.title, couponDetail.benefit.store.name)
            showSheet.value = true
        },
        onGoToStoreDetailsClick = onGoToStoreDetailsClick,
        couponCardConfiguration = couponCardConfiguration
    )
}

/**
 * The validation sheet: the store's code is typed and confirmed; a valid code opens the coupon
 * again as used, a refused one the "não validado" dialog, whose dismissal lets another code be sent.
 */
@Composable
fun AllosScreenCoupoValidateCodeWrapper(
    couponDetail: CouponDetail,
    viewModel: CouponValidationViewModel,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    couponId: String,
    onGoToBenefitDetail: (String) -> Unit,
) {
    // The typed code lives only in this composable. It survives recompositions but starts empty
    // again when the wrapper leaves composition.
    val code = remember { mutableStateOf("") }
    // Set to true on tap to block repeated submits. It is also handed to
    // CouponValidationDismissLambda; no other line in this file sets it back to false.
    val buttonLoading = remember { mutableStateOf(false) }
    // Read from the view model's UI state on each composition; its status drives the navigation
    // effect below.
    val state = viewModel.stateUiLocal.value.couponCodeValidationState
    // Keyed on the status, so the effect reruns only when the status changes. A SUCCESS arriving
    // calls onGoToBenefitDetail once, and later recompositions that stay on SUCCESS do not call it
    // again.
    LaunchedEffect(state.status) {
        if (state.status == Status.SUCCESS) onGoToBenefitDetail(couponId)
    }
    // Children are stacked with 16dp between them and 16dp around the column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(stringResource(R.string.coupon_burn_screen_are_you_at_the_pickup_location))
        // Falls back to the store's name when the coupon has no pickup location.
        Text(couponDetail.pickupLocation ?: couponDetail.benefit.store.name)
        // Each keystroke replaces the code as typed, with no trimming or length check. A single
        // space is therefore already enough to enable the button.
        OutlinedTextField(
            value = code.value,
            onValueChange = { code.value = it },
            modifier = Modifier.fillMaxWidth(),
        )
        // The tap clears focus and hides the keyboard, marks the request as running, then confirms
        // with the current code. The button is enabled only while the code is non-empty and no
        // request is marked. For example, with code "1234" and buttonLoading false it is enabled;
        // after the tap, buttonLoading is true and it stays disabled.
        Button(
            onClick = {
                focusManager.clearFocus()
                keyboardController?.hide()
                buttonLoading.value = true
                viewModel.confirm(couponId, code.value)
            },
            enabled = code.value.isNotEmpty() && !buttonLoading.value,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.msg_validate_now))
        }
    }

    // openDialog belongs to the view model, so the view model, not this composable, decides when
    // the dialog appears.
    if (viewModel.openDialog.value) {
        // A single lambda, built with buttonLoading, the view model and openDialog, serves both an
        // outside tap and the button. Dismissing either way therefore runs the same code. A new
        // instance is created on each recomposition while the dialog shows.
        val dismiss = CouponValidationDismissLambda(buttonLoading, viewModel, viewModel.openDialog, 1)
        AlertDialog(
            onDismissRequest = dismiss,
            title = { Text(stringResource(R.string.title_not_validate)) },
            confirmButton = {
                TextButton(onClick = dismiss) {
                    // This is the dialog's only button; it runs the same dismissal as tapping
                    // outside.
                    Text(stringResource(R.string.msg_validate_later))
                }
            },
        )
    }
}
