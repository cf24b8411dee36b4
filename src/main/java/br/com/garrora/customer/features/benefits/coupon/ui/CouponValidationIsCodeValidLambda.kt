/*
 * Wraps the code field's validity as a Boolean function with no arguments, and reads it again on
 * each call.
 */
package br.com.garrora.customer.features.benefits.coupon.ui

import co.callarel.apolo.core.components.inputtext.TextFieldState

class CouponValidationIsCodeValidLambda(
    private val codeValidate: TextFieldState,
) : () -> Boolean {
    override fun invoke(): Boolean = codeValidate.isValid
}
