/*
 * A private callback that does nothing when invoked.
 */
package br.com.garrora.signup.implementation.social.ui.pin

private object NoOpScreenAction : () -> Unit {
    override fun invoke() {

    }
}
