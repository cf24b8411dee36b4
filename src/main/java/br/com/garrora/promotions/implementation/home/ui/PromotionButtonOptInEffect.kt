/*
 * Drives the opt-in loading button from the current view state. It first marks the button as
 * one-time, then picks an animation from the status. SUCCESS and ERROR show their result for one
 * second and then hide the loading; LOADING shows the spinner; INITIAL leaves the button
 * unchanged.
 */
package br.com.garrora.promotions.implementation.home.ui

import androidx.compose.runtime.MutableState
import br.com.garrora.customer.buttonloading.ButtonLoading
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates
import kotlinx.coroutines.delay

class PromotionButtonOptInEffect(
    private val buttonState: MutableState<ButtonLoading>,
    private val viewState: ViewStates
) {
    suspend operator fun invoke() {
        // This runs before the status check, so even the INITIAL case marks the button as
        // one-time.
        buttonState.value.setOneTime(true)
        val type = viewState.status
        when (type) {
            Status.INITIAL -> {
                Unit
            }

            Status.SUCCESS -> {
                buttonState.value.showDone()
                // The wait suspends the caller's coroutine, so the done or error state stays
                // visible for 1000 ms before loading is hidden.
                delay(1000)
                buttonState.value.hideLoading()
            }

            Status.ERROR -> {
                buttonState.value.showError()
                delay(1000)
                buttonState.value.hideLoading()
            }

            Status.LOADING -> {
                buttonState.value.showLoading()
            }
        }
    }
}
