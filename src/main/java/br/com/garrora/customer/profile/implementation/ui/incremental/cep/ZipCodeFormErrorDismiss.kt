package br.com.garrora.customer.profile.implementation.ui.incremental.cep

import androidx.compose.runtime.MutableState
import br.com.garrora.customer.profile.implementation.ui.incremental.form.ProfileIncrementNavButtonControl

/**
 * Dismisses the error modal and shows the error state on the button.
 */
class ZipCodeFormErrorDismiss(
    private val buttonControl: ProfileIncrementNavButtonControl?,
    private val errorModalVisible: MutableState<Boolean>,
) : () -> Unit {
    /**
     * Puts the button in its error state before hiding the modal. With no button control, only the
     * modal closes.
     */
    override fun invoke() {
        buttonControl?.buttonState?.value?.showError()
        errorModalVisible.value = false
    }
}
