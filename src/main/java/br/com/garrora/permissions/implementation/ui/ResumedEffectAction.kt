/*
 * Calls the callback once, and only if the shared resumed flag is currently true.
 */
package br.com.garrora.permissions.implementation.ui

import androidx.compose.runtime.MutableState

internal suspend fun resumedEffectAction(
    isResumed: MutableState<Boolean>,
    onResume: () -> Unit
) {
    if (isResumed.value) {
        onResume.invoke()
    }
}
