/*
 * Copies each new non-null card number from a state into the card number field, then sets the view
 * model's cardNumber to null.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.TicketPaymentViewModel
import co.callarel.apolo.core.components.inputtext.TextFieldState

@Composable
fun FormCreditCardCardNumberEffect(
    cardNumber: MutableState<String?>,
    viewModel: TicketPaymentViewModel,
    creditCard: TextFieldState
) {
    // Keyed on the value, so each distinct number is applied once.
    LaunchedEffect(key1 = cardNumber.value, block = {
        cardNumber.value?.let {
            creditCard.updateText(it)
            viewModel.cardNumber.value = null
        }
    })
}
