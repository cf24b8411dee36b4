/*
 * Maps the ordinal of the view-state status onto the loading button. One status plays success
 * feedback and then navigates forward. Another plays error feedback and then sets openDialog. A
 * third disables clicks and shows loading.
 */
package br.com.garrora.signup.implementation.recovery.ui.screens.recoveryChannels

import androidx.compose.runtime.MutableState

import br.com.garrora.customer.buttonloading.ButtonLoading

import co.callarel.apolo.core.components.viewstate.ViewStates

class UpdateButtonForStatus(
    private val states: ViewStates,
    private val buttonLoading: MutableState<ButtonLoading>,
    private val navForward: () -> Unit,
    private val openDialog: MutableState<Boolean>
) {
    operator fun invoke() {
        // Ordinals other than 1, 2 and 3 leave the button unchanged.
        when (states.status.ordinal) {
            1 -> {
                val button = buttonLoading.value
                // The lambda makes the button clickable again before calling navForward.
                button.onClickWithSuccessFeedback {
                    button.setClickable(true)
                    navForward()
                }
            }
            2 -> {
                // The lambda makes the button clickable again and then sets openDialog to true.
                buttonLoading.value.onClickWithErrorFeedback {
                    buttonLoading.value.setClickable(true)
                    openDialog.value = true
                }
            }
            3 -> {
                // Clicks stay off until the lambda in one of the other two branches re-enables
                // them.
                buttonLoading.value.setClickable(false)
                buttonLoading.value.showLoading()
            }

            else -> {}
        }
    }
}
