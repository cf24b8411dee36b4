package br.com.garrora.signup.implementation.social.ui

import br.com.garrora.signup.shared.social.model.UserInfo

/**
 * A UserInfo callback that ignores its argument and does nothing.
 */
object SocialNavHostLambda2 : (UserInfo) -> Unit {
  override operator fun invoke(userInfo: UserInfo) {
  }
}
