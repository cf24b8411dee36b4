/*
 * Builds the CVV field validator. It switches the shared CVV mask to four digits for amex and
 * three otherwise, then stores empty or valid text in card.cvv or returns the error message.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import br.com.garrora.customer.extensions.DataType
import br.com.garrora.customer.extensions.mask
import br.com.garrora.customer.extensions.validate
import br.com.garrora.customer.model.parking.CreditCard

fun FormCreditCardCvvValidator(
    card: CreditCard,
    cardType: State<String?>,
    cvvFormat: MutableState<String>,
    cvvErrorMessage: String
): (String) -> String? {
    return { text ->
        var errorMessage: String? = null
        cvvFormat.value = if (cardType.value == "amex") {
            "####"
        } else {
            "###"
        }
        val dataType = if (cardType.value == "amex") {
            DataType.CVV_4
        } else {
            DataType.CVV_3
        }
        // On failure card.cvv keeps its previous value; empty text passes and stores an empty CVV.
        if (text.isNotEmpty() && !text.mask(cvvFormat.value)
                .validate(dataType = dataType)
        ) {
            errorMessage = cvvErrorMessage
        } else {
            card.cvv = text
        }
        errorMessage
    }
}
