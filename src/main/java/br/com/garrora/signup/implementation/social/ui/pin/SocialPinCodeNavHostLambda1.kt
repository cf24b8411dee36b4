/*
 * A singleton callback that takes a result code and ignores it.
 */
package br.com.garrora.signup.implementation.social.ui.pin

internal object SocialPinCodeNavHostLambda1 : (Int) -> Unit {
    override fun invoke(resultCode: Int) {

    }
}
