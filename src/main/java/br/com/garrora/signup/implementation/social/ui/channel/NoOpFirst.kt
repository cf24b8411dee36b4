/*
 * A single shared zero-argument callback that does nothing when invoked.
 */
package br.com.garrora.signup.implementation.social.ui.channel

internal object NoOpFirst : () -> Unit {

    override fun invoke() {
    }
}
