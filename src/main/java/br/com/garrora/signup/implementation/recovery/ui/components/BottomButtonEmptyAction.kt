/*
 * A stateless no-op Function0 for places that require a callback.
 */
package br.com.garrora.signup.implementation.recovery.ui.components

internal object BottomButtonEmptyAction : Function0<Unit> {
    override fun invoke() {}
}
