/*
 * Saves only the state's text as a String, so the error message and validator are lost.
 */
package br.com.garrora.customer.designsystem.core.inputtext

import androidx.compose.runtime.saveable.SaverScope

private object ErrorTextFieldStateSaver : (SaverScope, ErrorTextFieldState) -> String {
    override fun invoke(scope: SaverScope, state: ErrorTextFieldState) = state.text
}
