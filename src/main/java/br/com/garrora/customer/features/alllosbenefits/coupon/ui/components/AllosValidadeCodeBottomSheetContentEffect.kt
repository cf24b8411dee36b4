package br.com.garrora.customer.features.alllosbenefits.coupon.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

import co.callarel.apolo.core.components.inputtext.TextFieldState

@Composable
private fun AllosValidadeCodeBottomSheetContentEffect(
    buttonEnabled: MutableState<Boolean>,
    codeValidate: TextFieldState
) {

    // The validate button is only enabled while the typed code is valid
    LaunchedEffect(codeValidate.textFlow) {
        // The key is the flow object, not its values. The flow is collected so the state follows
        // every emission.
        codeValidate.textFlow.collect {
            buttonEnabled.value = codeValidate.isValid()
        }
    }
}
