/*
 * Each call returns a new mutableStateOf(false), so every caller gets its own flag starting at
 * false.
 */
package br.com.garrora.signup.implementation.signup.ui.allos.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object PasswordVisibleInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
