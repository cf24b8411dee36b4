/*
 * Builds the validator for the CPF, expiry or holder name field. The returned lambda accepts empty
 * or valid text, writes it into the shared CreditCard and returns null; otherwise it returns the
 * given message and leaves the card as it was.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui.components

import br.com.garrora.customer.extensions.DataType
import br.com.garrora.customer.extensions.mask
import br.com.garrora.customer.extensions.validate
import br.com.garrora.customer.model.parking.CreditCard

// Validates the CPF, expire date or holder name field, chosen by dataType
fun FormCreditCardCpfValidator(
    card: CreditCard,
    cpfErrorMessage: String,
    dataType: DataType
): (String) -> String? {
    return { text ->
        var errorMessage: String? = null
        when (dataType) {
            DataType.CPF -> {
                // Text is formatted with the CPF mask before validate runs. Empty text passes, so
                // the holder document is cleared to an empty string.
                if (text.isEmpty() || text.mask("###.###.###-##").validate(dataType = DataType.CPF)) {
                    card.holderDocument = text
                    errorMessage = null
                } else {
                    errorMessage = cpfErrorMessage
                }
            }
            DataType.CARD_EXPIRE_DATE -> {
                if (text.isEmpty() || text.mask("##/##").validate(dataType = DataType.CARD_EXPIRE_DATE)) {
                    card.expMonth = if (text.isNotEmpty()) {
                        // Assumes four unmasked digits: "0927" gives expMonth "09" and expYear
                        // "27".
                        text.substring(0, 2)
                    } else {
                        ""
                    }
                    card.expYear = if (text.isNotEmpty()) {
                        text.substring(2, 4)
                    } else {
                        ""
                    }
                    errorMessage = null
                } else {
                    errorMessage = cpfErrorMessage
                }
            }
            else -> {
                // The name is trimmed before both the check and storage, so surrounding spaces
                // never reach holderName.
                if (text.isEmpty() || text.trim().validate(dataType = DataType.FULL_NAME)) {
                    card.holderName = text.trim()
                    errorMessage = null
                } else {
                    errorMessage = cpfErrorMessage
                }
            }
        }

        errorMessage
    }
}
