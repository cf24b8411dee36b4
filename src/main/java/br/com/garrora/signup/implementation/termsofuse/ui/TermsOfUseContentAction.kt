/*
 * A function object that does nothing when invoked and returns Unit.
 */
package br.com.garrora.signup.implementation.termsofuse.ui

internal object TermsOfUseContentAction : () -> Unit{
    override fun invoke() = Unit
}
