package co.callarel.apolo.core.components.buttons

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.runtime.MutableState

/**
 * Runs until cancelled because collection never ends; enabled, isLoading and isFocused are
 * captured once and never re-read here.
 */
internal suspend fun ButtonSecondarySmInteractions(
  interactionSource: MutableInteractionSourceImpl,
  enabled: Boolean,
  isLoading: Boolean,
  isFocused: Boolean,
  buttonState: MutableState<ButtonSecondarySmState>
) {
  // The shared collector picks this button's variant by its last argument
  interactionSource.interactions.collect { interaction ->
    PrimaryButtonPrimaryLgStateTransitions(interaction, enabled, isLoading, isFocused, buttonState, 8)
  }
}
