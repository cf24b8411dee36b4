/*
 * A singleton no-argument callback whose invoke does nothing when called.
 */
package br.com.garrora.signup.implementation.social.ui.components

internal object SocialBottomStepLambda1 : () -> Unit {
    override fun invoke() {

    }
}
