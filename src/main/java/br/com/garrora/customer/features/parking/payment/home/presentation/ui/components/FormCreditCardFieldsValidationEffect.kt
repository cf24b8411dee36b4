package br.com.garrora.customer.features.parking.payment.home.presentation.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

@Composable
fun FormCreditCardFieldsValidationEffect(
    fieldsValidation: (Boolean) -> Unit,
    validCardDetail: State<Boolean>
) {
    // Keyed on the State object, not its value, so it reruns only when another State is passed.
    LaunchedEffect(validCardDetail) {
        fieldsValidation(validCardDetail.value)
    }
}
