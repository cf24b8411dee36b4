package br.com.garrora.customer.profile.implementation.ui.incremental.form

import androidx.compose.runtime.MutableState
import br.com.garrora.customer.buttonloading.ButtonLoading
import kotlinx.coroutines.channels.Channel

/**
 * What the form screen's bottom button shares with the form shown: its clicks, whether it is
 * enabled, and its loading button.
 */
data class ProfileIncrementNavButtonControl(
    val clickChannel: Channel<Unit>,
    val isEnabled: MutableState<Boolean>,
    val buttonState: MutableState<ButtonLoading>,
)
