/*
 * An integer callback that discards its argument and does nothing, shared as one instance.
 */
package br.com.garrora.signup.implementation.termsofuse.ui

object TermsOfUseScreenLambda2 : (Int) -> Unit {
    override fun invoke(value: Int): Unit {
    }
}
