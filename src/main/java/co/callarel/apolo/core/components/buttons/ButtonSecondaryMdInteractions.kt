/*
 * Feeds each interaction from the source into the shared state-transition function, tagged with 7,
 * so that function drives this button's state.
 */
package co.callarel.apolo.core.components.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState

/**
 * The flags are plain values read once, so a change in enabled, loading or focus takes effect only
 * when this collection is relaunched.
 */
internal suspend fun ButtonSecondaryMdInteractions(
  interactionSource: MutableInteractionSource,
  enabled: Boolean,
  isLoading: Boolean,
  isFocused: Boolean,
  buttonState: MutableState<ButtonState>
) {
  // The shared collector picks this button's variant by its last argument
  interactionSource.interactions.collect { interaction ->
    PrimaryButtonPrimaryLgStateTransitions(interaction, enabled, isLoading, isFocused, buttonState, 7)
  }
}
