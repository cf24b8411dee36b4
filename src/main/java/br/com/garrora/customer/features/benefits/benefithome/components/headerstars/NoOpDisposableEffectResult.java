/*
 * A DisposableEffectResult whose dispose does nothing, for an effect that needs no cleanup.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.headerstars;

import androidx.compose.runtime.DisposableEffectResult;

public final class NoOpDisposableEffectResult implements DisposableEffectResult {
    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
    }
}
