/*
 * Accepts a Boolean and ignores it; a one-argument no-op callback.
 */
package br.com.garrora.signup.implementation.recovery.ui.screens.identification

internal object FillDocumentNumberContentBooleanAction : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {}
}
