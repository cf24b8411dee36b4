/*
 * A no-argument callback that does nothing, shared as a single instance.
 */
package br.com.garrora.signup.implementation.termsofuse.ui

object TermsOfUseScreenLambda1 : () -> Unit {
    override fun invoke(): Unit {
    }
}
