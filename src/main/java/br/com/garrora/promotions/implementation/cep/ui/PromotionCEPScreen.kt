/*
 * Runs the postal code step of a promotion opt-in. Typed input is reduced to at most eight digits,
 * and a full code starts an address lookup on PromotionCEPViewModel, whose view state decides
 * whether an error or the address is shown. The continue button posts the opt-in through
 * PromotionViewModel, which also holds the error dialog's open flag and the button's busy state
 * watched here. KeepScreenOn is a separate helper that keeps the display awake while it is
 * composed.
 */
package br.com.garrora.promotions.implementation.cep.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import br.com.garrora.customer.designsystem.viewstate.Status
import br.com.garrora.promotions.implementation.FinishOnSuccessfulOptIn
import br.com.garrora.promotions.implementation.PromotionOptInStepScaffold
import br.com.garrora.promotions.implementation.home.domain.PromotionDomain
import br.com.garrora.promotions.implementation.home.domain.PromotionTagInfoDomain
import br.com.garrora.promotions.implementation.home.ui.PromotionViewModel
import co.callarel.apolo.core.components.alertdialog.MallSimpleButtonAlertDialog
import co.callarel.apolo.core.components.buttons.MallRoundedTextButton
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.GarroRaBody
import co.callarel.apolo.core.theme.GarroRaSubtitle1

/**
 * Keeps the screen on while this composable is shown.
 */
@Composable
fun KeepScreenOn() {
    val view = LocalView.current
    // Keyed on the view, so if the view changes, the old one is released by onDispose before the
    // new one is flagged.
    DisposableEffect(view) {
        view.keepScreenOn = true
        onDispose { view.keepScreenOn = false }
    }
}

/**
 * Postal code step of the opt-in: the typed code is looked up, its address shown, and continuing
 * sends the opt-in with it. A successful opt-in returns to the promotion with the request code.
 */
@Composable
fun PromotionCEPScreen(
    activity: PromotionCEPActivity,
    viewModel: PromotionCEPViewModel,
    promotionViewModel: PromotionViewModel,
    promotionTagInfo: PromotionTagInfoDomain,
    promotionDomain: PromotionDomain
) {
    val cep = remember { mutableStateOf("") }

    // Reads the activity intent lazily through the lambda rather than capturing it now.
    FinishOnSuccessfulOptIn(activity, promotionViewModel) { activity.intent }

    // The button and the default dismiss use the same close action, so both close the dialog the
    // same way.
    MallSimpleButtonAlertDialog(
        openDialog = promotionViewModel._showCepErrorAlert,
        title = "CEP fora da área da promoção",
        text = viewModel.errorMessage.value,
        buttonText = "Ok",
        buttonAction = PromotionCEPSectionClose(promotionViewModel, 0),
        onDefaultDismiss = PromotionCEPSectionClose(promotionViewModel, 0)
    )

    PromotionOptInStepScaffold(activity, promotionTagInfo.title) {
        GarroRaSubtitle1(text = "Informe o seu CEP para participar")
        // Non-digits are dropped and the result is cut to eight. Pasting "01310-1009" gives
        // "01310100", so getAddress runs. Typing a ninth digit is dropped but calls getAddress
        // again. Fewer than eight digits disables the button and clears the shown address.
        OutlinedTextField(
            modifier = Modifier.fillMaxWidth().padding(vertical = Dimensions.dimen_16dp).testTag("promotion_cep_field"),
            value = cep.value,
            onValueChange = { typed ->
                cep.value = typed.filter { it.isDigit() }.take(8)
                if (cep.value.length == 8) viewModel.getAddress(cep.value)
                else { viewModel.isLocationAndButtonEnabled.value = false; viewModel.address.value = "" }
            },
            label = { Text(text = "CEP") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true
        )
        // The error text shows whenever the view state carries a message, whatever its status. The
        // address shows only on SUCCESS.
        viewModel.getAddressViewState.value.error?.message?.let { GarroRaBody(text = it, color = MaterialTheme.colors.error) }
        if (viewModel.getAddressViewState.value.status == Status.SUCCESS) {
            GarroRaBody(text = viewModel.address.value)
        }
        // Both conditions are needed, and the button stays disabled while buttonState is true.
        MallRoundedTextButton(
            modifier = Modifier.fillMaxWidth().padding(top = Dimensions.dimen_16dp),
            enabled = viewModel.isLocationAndButtonEnabled.value && !promotionViewModel.buttonState.value,
            text = "Continuar",
            onClick = { promotionViewModel.postOptIn(promotionDomain.promotionId, cep.value) }
        )
    }
}
