package co.callarel.apolo.core.components.buttons

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

/**
 * The state one interaction gives a button of the Allos scale; variant is the id of the button
 * (ButtonContent's numbering), and every variant maps the same way.
 */
internal fun PrimaryButtonPrimaryLgStateTransitions(
    interaction: Interaction,
    enabled: Boolean,
    isLoading: Boolean,
    isFocused: Boolean,
    buttonState: MutableState<ButtonState>,
    variant: Int
) {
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
