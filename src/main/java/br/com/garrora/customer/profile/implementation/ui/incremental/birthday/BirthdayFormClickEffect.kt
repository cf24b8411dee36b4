/*
 * Turns clicks sent on the nav button's click channel into birthday submissions. Each click goes
 * to a BirthdayFormSendEffect built with the view model and the current field state.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.birthday

import br.com.garrora.customer.profile.implementation.ui.incremental.form.ProfileIncrementNavButtonControl
import co.callarel.apolo.core.components.inputtext.TextFieldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow

class BirthdayFormClickEffect(
    private val buttonControl: ProfileIncrementNavButtonControl?,
    private val viewmodel: BirthdayFormViewModel,
    private val birthState: TextFieldState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no control or no channel, this returns at once and no clicks are handled. A flow
        // from consumeAsFlow can be collected only once.
        val flow = buttonControl?.clickChannel?.consumeAsFlow() ?: return
        flow.collectLatest(BirthdayFormSendEffect(viewmodel, birthState))
    }
}
