package co.callarel.apolo.core.components.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

/**
 * Collects interactions for the Inverse Md Button.
 *
 * @param enabled Whether the button is enabled
 * @param isLoading Whether the button is in loading state
 * @param interactionSource The interaction source for the button
 * @param isFocused Whether the button currently has focus
 * @param buttonState The mutable state for the button's state
 */
internal suspend fun collectInverseMdInteractions(
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    isLoading: Boolean,
    isFocused: Boolean,
    buttonState: MutableState<ButtonState>,
) {
    // collect suspends for as long as the interaction flow emits, so call this from a coroutine
    // tied to the button, such as a LaunchedEffect. The enabled, isLoading and isFocused flags are
    // the values passed in and are not re-read while collecting, so a change to them needs a new
    // call.
    interactionSource.interactions.collect { interaction ->
        buttonState.value = when {
            // Every interaction sets the state, so order decides precedence: enabled and idle
            // first, then disabled, then loading.
            enabled && !isLoading -> when {
                interaction is PressInteraction.Press -> ButtonState.Pressed
                // Any other interaction, such as hover or focus events, maps to Default unless the
                // button was focused when the call was made.
                interaction is PressInteraction.Release ||
                        interaction is PressInteraction.Cancel ||
                        !isFocused -> ButtonState.Default

                else -> ButtonState.Focused
            }

            // Disabled wins over loading: enabled=false with isLoading=true gives Disabled, not
            // Loading.
            !enabled -> ButtonState.Disabled
            else -> ButtonState.Loading
        }
    }
}

/**
 * Collects interactions for the LG Button.
 *
 * @param enabled Whether the button is enabled
 * @param isLoading Whether the button is in loading state
 * @param interactionSource The interaction source for the button
 * @param isFocused Whether the button currently has focus
 * @param buttonState The mutable state for the button's state
 */
internal suspend fun collectLgInteractions(
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    isLoading: Boolean,
    isFocused: Boolean,
    buttonState: MutableState<ButtonState>,
) {
    // Same mapping as collectInverseMdInteractions; the flags are fixed for this collection.
    interactionSource.interactions.collect { interaction ->
        buttonState.value = when {
            // Press wins; Release, Cancel or no focus gives Default; any other interaction gives
            // Focused.
            enabled && !isLoading -> when {
                interaction is PressInteraction.Press -> ButtonState.Pressed
                interaction is PressInteraction.Release ||
                        interaction is PressInteraction.Cancel ||
                        !isFocused -> ButtonState.Default

                else -> ButtonState.Focused
            }

            // Disabled takes precedence when isLoading is also true.
            !enabled -> ButtonState.Disabled
            else -> ButtonState.Loading
        }
    }
}

/**
 * Collects interactions for the MD Button.
 *
 * @param enabled Whether the button is enabled
 * @param isLoading Whether the button is in loading state
 * @param interactionSource The interaction source for the button
 * @param isFocused Whether the button currently has focus
 * @param buttonState The mutable state for the button's state
 */
internal suspend fun collectMdInteractions(
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    isLoading: Boolean,
    isFocused: Boolean,
    buttonState: MutableState<ButtonState>,
) {
    // Same mapping as collectInverseMdInteractions; the flags are fixed for this collection.
    interactionSource.interactions.collect { interaction ->
        buttonState.value = when {
            enabled && !isLoading -> when {
                interaction is PressInteraction.Press -> ButtonState.Pressed
                interaction is PressInteraction.Release ||
                        interaction is PressInteraction.Cancel ||
                        !isFocused -> ButtonState.Default

                else -> ButtonState.Focused
            }

            // Disabled takes precedence when isLoading is also true.
            !enabled -> ButtonState.Disabled
            else -> ButtonState.Loading
        }
    }
}

/**
 * Collects interactions for the SM Button.
 *
 * @param enabled Whether the button is enabled
 * @param isLoading Whether the button is in loading state
 * @param interactionSource The interaction source for the button
 * @param isFocused Whether the button currently has focus
 * @param buttonState The mutable state for the button's state
 */
internal suspend fun collectSmInteractions(
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    isLoading: Boolean,
    isFocused: Boolean,
    buttonState: MutableState<ButtonState>,
) {
    // Same mapping as collectInverseMdInteractions; the flags are fixed for this collection.
    interactionSource.interactions.collect { interaction ->
        buttonState.value = when {
            enabled && !isLoading -> when {
                interaction is PressInteraction.Press -> ButtonState.Pressed
                interaction is PressInteraction.Release ||
                        interaction is PressInteraction.Cancel ||
                        !isFocused -> ButtonState.Default

                else -> ButtonState.Focused
            }

            // Disabled takes precedence when isLoading is also true.
            !enabled -> ButtonState.Disabled
            else -> ButtonState.Loading
        }
    }
}
