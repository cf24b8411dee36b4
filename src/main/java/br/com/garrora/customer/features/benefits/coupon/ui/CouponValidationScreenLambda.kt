/*
 * Resets the loading state and then closes the validation dialog. Unlike the dismiss lambda, it
 * leaves any error-screen flag alone, and here variant 0, rather than 1 or 2, means a
 * ButtonLoading.
 */
package br.com.garrora.customer.features.benefits.coupon.ui

import androidx.compose.runtime.MutableState
import br.com.garrora.customer.buttonloading.ButtonLoading

/**
 * Variant 0 holds a [ButtonLoading] state, the others a Boolean loading state.
 */
class CouponValidationScreenLambda(
    private val buttonLoading: MutableState<*>,
    private val viewModel: CouponValidationViewModel,
    private val variant: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke() {
        when (variant) {
            // If the variant does not match the held type, this cast throws ClassCastException.
            0 -> (buttonLoading.value as ButtonLoading).setEnabled(false)
            else -> (buttonLoading as MutableState<Boolean>).value = false
        }
        viewModel.onStateDialogValueChange()
    }
}
