/*
 * A no-argument function object that does nothing, the same as SignUpNavHostLambda1.
 */
package br.com.garrora.signup.implementation.signup.ui

object SignUpNavHostLambda2 : Function0<Unit> {
    override fun invoke() = Unit
}
