/*
 * A private callback that does nothing when invoked.
 */
package br.com.garrora.signup.implementation.social.ui.pin

private object NoOpScreenCallback : () -> Unit {
    override fun invoke() {

    }
}
