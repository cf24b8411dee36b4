/*
 * Does nothing when invoked; a stateless no-op () -> Unit singleton.
 */
package br.com.garrora.signup.implementation.signup.ui.components

object SignUpBottomStep1 : () -> Unit {
    override fun invoke() { }
}
