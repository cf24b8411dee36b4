/*
 * A function object whose every call returns a new MutableState<Boolean> set to false.
 */
package br.com.garrora.signup.implementation.signup.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private data object PasswordVisibleInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
