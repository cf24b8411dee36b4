/*
 * A no-op callback, installed as the default timeout handler of the SMS receiver.
 */
package br.com.garrora.signup.implementation.signup.broadcast

internal object RegisterReceiverCallback : () -> Unit {

    override fun invoke() {
        // Empty function implementation
    }
}
