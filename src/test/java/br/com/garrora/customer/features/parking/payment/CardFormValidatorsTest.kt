/*
 * Calls the card form's validators as plain functions, with no UI. Each validator returns null
 * when it accepts the text and an error message when it refuses it. Along the way it writes the
 * parsed values into the CreditCard it was given, and the CVV validator also updates the input
 * format state it holds.
 */
package br.com.garrora.customer.features.parking.payment

import androidx.compose.runtime.mutableStateOf
import br.com.garrora.customer.extensions.DataType
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.components.FormCreditCardCpfValidator
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.components.FormCreditCardCvvValidator
import br.com.garrora.customer.model.parking.CreditCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CardFormValidatorsTest {

    @Test
    fun `an expiry date fills month and year, an impossible one is refused and keeps them`() {
        val card = CreditCard()
        // The CPF validator class is configured for an expiry date through
        // DataType.CARD_EXPIRE_DATE.
        val validator = FormCreditCardCpfValidator(card, "Validade inválida", DataType.CARD_EXPIRE_DATE)

        // "0531" is accepted and split into month "05" and year "31".
        assertNull(validator("0531"))
        assertEquals("05" to "31", card.expMonth to card.expYear)
        // Month 13 is refused, and the month and year stored earlier stay unchanged.
        assertEquals("Validade inválida", validator("1331"))
        assertEquals("05" to "31", card.expMonth to card.expYear)
    }

    @Test
    fun `an amex card asks for a four-digit cvv`() {
        val card = CreditCard()
        val format = mutableStateOf("###")
        // The brand state holds "amex", which the validator reads to pick the CVV length.
        val validator = FormCreditCardCvvValidator(card, mutableStateOf<String?>("amex"), format, "CVV inválido")

        assertEquals("CVV inválido", validator("123"))
        // After a check against the amex brand, the validator has widened the format from three
        // placeholders to four.
        assertEquals("####", format.value)
        assertNull(validator("1234"))
        // An accepted CVV is stored on the card.
        assertEquals("1234", card.cvv)
    }
}
