/*
 * Enables or disables a ButtonLoading based on whether the code field is valid. It is written as a
 * suspend function that takes a CoroutineScope, so it can serve as a coroutine block.
 */
package br.com.garrora.customer.features.benefits.coupon.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import br.com.garrora.customer.buttonloading.ButtonLoading
import co.callarel.apolo.core.components.inputtext.TextFieldState
import kotlinx.coroutines.CoroutineScope

class CouponValidationContentEffect(
    private val isCodeValid: State<Boolean>,
    private val buttonLoading: MutableState<ButtonLoading>,
    private val codeValidate: TextFieldState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When isCodeValid is false nothing is called, so the button keeps its current enabled
        // state.
        if(isCodeValid.value) {
            buttonLoading.value.setEnabled(codeValidate.isValid)
        }
    }

}
