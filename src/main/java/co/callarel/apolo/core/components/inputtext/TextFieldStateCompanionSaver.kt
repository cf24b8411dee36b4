/*
 * Saves only each field's text, and restoring builds a new state whose validator always returns
 * null, so the original validator is not kept.
 */
package co.callarel.apolo.core.components.inputtext

import androidx.compose.runtime.saveable.Saver

internal val TextFieldStateCompanionSaver =
    Saver<TextFieldState, String>(
        save = { it.text },
        restore = { TextFieldState(it) { null } },
    )

internal val PasswordTextFieldStateCompanionSaver =
    Saver<PasswordTextFieldState, String>(
        save = { it.text },
        restore = { PasswordTextFieldState(it) { null } },
    )
