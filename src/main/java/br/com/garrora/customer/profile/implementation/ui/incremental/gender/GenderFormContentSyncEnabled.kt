/*
 * Copies the screen's enabled flag onto the shared nav button; with no button control or isEnabled
 * holder, nothing happens.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.gender

import androidx.compose.runtime.State
import br.com.garrora.customer.profile.implementation.ui.incremental.form.ProfileIncrementNavButtonControl

internal fun syncButtonEnabled(
    buttonControl: ProfileIncrementNavButtonControl?,
    isButtonEnabledState: State<Boolean>
) {
    buttonControl?.isEnabled?.value = isButtonEnabledState.value
}
