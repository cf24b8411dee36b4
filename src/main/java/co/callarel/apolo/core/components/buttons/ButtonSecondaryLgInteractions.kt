/*
 * Feeds each interaction from the source into the shared state-transition function, tagged with 6,
 * so that function drives this button's state.
 */
package co.callarel.apolo.core.components.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState

/**
 * Collection suspends until its coroutine is cancelled, and the three flags keep their call-time
 * values until collection restarts.
 */
internal suspend fun ButtonSecondaryLgInteractions(
  interactionSource: MutableInteractionSource,
  enabled: Boolean,
  isLoading: Boolean,
  isFocused: Boolean,
  buttonState: MutableState<ButtonState>
) {
  // The shared collector picks this button's variant by its last argument
  interactionSource.interactions.collect { interaction ->
    PrimaryButtonPrimaryLgStateTransitions(interaction, enabled, isLoading, isFocused, buttonState, 6)
  }
}
