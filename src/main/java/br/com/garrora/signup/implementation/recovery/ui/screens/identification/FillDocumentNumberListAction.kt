/*
 * Takes any list, ignores its contents and returns with no effect.
 */
package br.com.garrora.signup.implementation.recovery.ui.screens.identification

internal object FillDocumentNumberListAction : Function1<List<*>, Unit> {
    override fun invoke(list: List<*>) {}
}
