/*
 * A callback that does nothing, for slots that need a () -> Unit.
 */
package br.com.garrora.signup.implementation.social.ui

object SocialNavHostLambda1 : () -> Unit {
  override operator fun invoke() {
  }
}
