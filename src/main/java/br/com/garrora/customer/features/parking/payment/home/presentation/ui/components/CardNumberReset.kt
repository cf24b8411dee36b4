/*
 * Copies a non-null card number from the given state into the credit card text field, then sets
 * the view model's cardNumber to null.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui.components

import androidx.compose.runtime.MutableState
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.TicketPaymentViewModel
import co.callarel.apolo.core.components.inputtext.TextFieldState

suspend fun cardNumberReset(
    cardNumberState: MutableState<String?>,
    creditCard: TextFieldState,
    viewModel: TicketPaymentViewModel
) {
    // A null state leaves both the field and the view model untouched.
    cardNumberState.value?.let {
        creditCard.updateText(it)
        viewModel.cardNumber.value = null
    }
}
