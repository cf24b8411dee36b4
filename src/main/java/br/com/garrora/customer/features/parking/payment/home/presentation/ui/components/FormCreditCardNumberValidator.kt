/*
 * Builds the card number validator. Each call asks the view model for the brand of the text, sets
 * the shared brand, mask and data type states to match, then validates the masked text against
 * them.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui.components

import androidx.compose.runtime.MutableState
import br.com.garrora.customer.extensions.DataType
import br.com.garrora.customer.extensions.mask
import br.com.garrora.customer.extensions.validate
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.TicketPaymentViewModel
import br.com.garrora.customer.model.parking.CreditCard

fun FormCreditCardNumberValidator(
    viewModel: TicketPaymentViewModel,
    creditCardErrorMessage: String,
    card: CreditCard,
    cardMask: MutableState<String>,
    dataType: MutableState<DataType>,
    cardType: MutableState<String?>
): (String) -> String? {

    return { text ->

        var errorMessage: String? = null

        cardType.value = viewModel.getCardType(text)
        // Set mask for card
        when (cardType.value) {

            "amex" -> {
                // Digit counts follow the masks: amex has 15 digits grouped 4-6-5, diners has 14
                // grouped 4-6-4, and any other brand has 16 grouped 4-4-4-4.
                cardMask.value = "#### ###### #####"
                dataType.value = DataType.CREDIT_CARD_AMEX
            }

            "diners" -> {
                cardMask.value = "#### ###### ####"
                dataType.value = DataType.CREDIT_CARD_DINERS
            }

            else -> {
                cardMask.value = "#### #### #### ####"
                dataType.value = DataType.CREDIT_CARD
            }
        }

        // Empty or valid text is stored with the detected brand; on failure the card keeps its
        // earlier number and brand.
        if (text.isEmpty() || text.mask(cardMask.value)
                .validate(dataType = dataType.value)
        ) {
            card.number = text
            card.brand = cardType.value
            errorMessage = null
        } else {
            errorMessage = creditCardErrorMessage
        }

        errorMessage
    }
}
