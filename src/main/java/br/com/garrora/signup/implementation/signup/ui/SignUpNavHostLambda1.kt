/*
 * A no-argument function object whose invoke does nothing and returns Unit.
 */
package br.com.garrora.signup.implementation.signup.ui

object SignUpNavHostLambda1 : Function0<Unit> {
    override fun invoke() = Unit
}
