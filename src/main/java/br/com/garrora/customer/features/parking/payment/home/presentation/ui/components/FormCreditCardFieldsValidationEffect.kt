package br.com.garrora.customer.features.parking.payment.home.presentation.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

@Composable
fun FormCreditCardFieldsValidationEffect(
    fieldsValidation: (Boolean) -> Unit,
    validCardDetail: State<Boolean>
) {
    // Keyed on the State's value, so it reruns whenever the validity changes.
    LaunchedEffect(validCardDetail.value) {
        fieldsValidation(validCardDetail.value)
    }
}
