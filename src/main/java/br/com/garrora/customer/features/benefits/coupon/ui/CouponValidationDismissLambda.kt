/*
 * Hides the error screen, resets whichever loading state the variant says buttonLoading holds, and
 * then closes the view model's dialog.
 */
package br.com.garrora.customer.features.benefits.coupon.ui

import androidx.compose.runtime.MutableState
import br.com.garrora.customer.buttonloading.ButtonLoading

/**
 * Variants 1 and 2 hold a Boolean loading state, the others a [ButtonLoading].
 */
class CouponValidationDismissLambda(
    private val buttonLoading: MutableState<*>,
    private val viewModel: CouponValidationViewModel,
    private val showErrorScreen: MutableState<Boolean>,
    private val variant: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke() {
        showErrorScreen.value = false
        when (variant) {
            // If the variant does not match the held type, the cast to ButtonLoading in the else
            // branch throws ClassCastException.
            1, 2 -> (buttonLoading as MutableState<Boolean>).value = false
            else -> (buttonLoading.value as ButtonLoading).setEnabled(false)
        }
        viewModel.onStateDialogValueChange()
    }
}
