/*
 * Copies the zip code field's validity into the nav button's enabled flag once per call, so it
 * must run again whenever the field changes.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.cep

import br.com.garrora.customer.profile.implementation.ui.incremental.form.ProfileIncrementNavButtonControl
import co.callarel.apolo.core.components.inputtext.TextFieldState

/**
 * Syncs ZipCode validity with the nav bar enabled state.
 */
class ZipCodeFormEnabledSync(
    private val buttonControl: ProfileIncrementNavButtonControl?,
    private val zipCodeState: TextFieldState,
) {
    operator fun invoke() {
        buttonControl?.isEnabled?.value = zipCodeState.isValid
    }
}
