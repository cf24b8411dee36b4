/*
 * Another empty Function0 singleton; invoking it changes nothing at all.
 */
package br.com.garrora.signup.implementation.recovery.ui.screens

internal object SuccessScreenEmptyAction2 : Function0<Unit> {
    override fun invoke() {}
}
