/*
 * Returns a lambda that reports the card form valid only when all five fields' isValid flags are
 * true. It reads them at call time, so each call reflects the current field states.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui.components

import co.callarel.apolo.core.components.inputtext.TextFieldState

fun FormCreditCardValidCardDetail(
    creditCard : TextFieldState,
    validateData : TextFieldState,
    cvv : TextFieldState,
    nameValidate : TextFieldState,
    cpfValidate : TextFieldState,
) : () -> Boolean{
    return  {
            creditCard.isValid &&
            validateData.isValid &&
            cvv.isValid &&
            nameValidate.isValid &&
            cpfValidate.isValid
    }
}
