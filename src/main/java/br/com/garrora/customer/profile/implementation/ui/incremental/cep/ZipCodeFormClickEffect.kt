/*
 * Turns clicks on the nav button's click channel into zip code submissions. The field's text is
 * read when each click is handled and passed to the view model's sendZipCode.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.cep

import br.com.garrora.customer.profile.implementation.ui.incremental.form.ProfileIncrementNavButtonControl
import co.callarel.apolo.core.components.inputtext.TextFieldState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow

/**
 * Sets up the button click channel handler.
 */
class ZipCodeFormClickEffect(
    private val buttonControl: ProfileIncrementNavButtonControl?,
    private val viewModel: ZipCodeFormViewModel,
    private val zipCodeState: TextFieldState,
) {
    suspend operator fun invoke() {
        // If buttonControl or its channel is null, this returns at once. Otherwise it suspends
        // until the channel closes, and collectLatest cancels an unfinished handler when a newer
        // click arrives.
        buttonControl?.clickChannel?.consumeAsFlow()?.collectLatest {
            val zipCode = zipCodeState.text
            viewModel.sendZipCode(zipCode)
        }
    }
}
