/*
 * A singleton zero-argument callback whose invoke body is empty.
 */
package br.com.garrora.signup.implementation.recovery.ui.screens.identification

internal object FillDocumentNumberScreenEmptyAction : Function0<Unit> {
    override fun invoke() {}
}
