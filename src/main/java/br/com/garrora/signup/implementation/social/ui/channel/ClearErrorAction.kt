package br.com.garrora.signup.implementation.social.ui.channel

import br.com.garrora.customer.designsystem.viewstate.ViewStates

/**
 * Action for clearing error from screen state by resetting one of its view states.
 *
 * @property model Target view model.
 * @property clearFirst Whether the first state is reset; otherwise the second one is.
 */
internal class ClearErrorAction(
    private val model: SocialChannelSelectionViewModel,
    private val clearFirst: Boolean,
) : () -> Unit {

    override fun invoke() {
        val stateUiLocal = model.stateUiLocal

        if (clearFirst) {
            // A positional copy with one argument replaces only the first state and keeps the
            // rest.
            stateUiLocal.value = stateUiLocal.value.copy(ViewStates.initial)
        } else {
            val current = stateUiLocal.value
            // The first state is passed back unchanged so that only the second one is reset.
            stateUiLocal.value = current.copy(current.component1(), ViewStates.initial)
        }
    }
}
