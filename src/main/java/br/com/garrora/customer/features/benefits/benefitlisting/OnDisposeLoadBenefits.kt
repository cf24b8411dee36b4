/*
 * Registers loadBenefits as the onDispose action, so it runs when the enclosing DisposableEffect
 * leaves composition.
 */
package br.com.garrora.customer.features.benefits.benefitlisting

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

fun DisposableEffectScope.onDisposeLoadBenefits(
    loadBenefits: () -> Unit
): DisposableEffectResult = onDispose {
    loadBenefits()
}
