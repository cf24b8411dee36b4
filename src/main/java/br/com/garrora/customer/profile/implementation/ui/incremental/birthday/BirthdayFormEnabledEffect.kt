/*
 * Makes the nav button's enabled flag match the birthday field's validity each time it runs.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.birthday

import br.com.garrora.customer.profile.implementation.ui.incremental.form.ProfileIncrementNavButtonControl
import co.callarel.apolo.core.components.inputtext.TextFieldState
import kotlinx.coroutines.CoroutineScope

class BirthdayFormEnabledEffect(
    private val buttonControl: ProfileIncrementNavButtonControl?,
    private val birthState: TextFieldState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Does nothing when there is no control or no enabled state. Validity is read once per
        // run, so the effect has to run again when the field changes.
        buttonControl?.isEnabled?.let { buttonState ->
            buttonState.value = birthState.isValid
        }
    }
}
