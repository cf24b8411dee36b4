/*
 * Pushes the screen's computed enable flag into the shared navigation button. It does nothing when
 * there is no control.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.maritalstatus

import androidx.compose.runtime.State

import br.com.garrora.customer.profile.implementation.ui.incremental.form.ProfileIncrementNavButtonControl

class MaritalStatusEnableSync(
    private val buttonControl: ProfileIncrementNavButtonControl?,
    private val isButtonEnable: State<Boolean>
) {
    fun sync() {
        buttonControl?.isEnabled?.value = isButtonEnable.value
    }
}
