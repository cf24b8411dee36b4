/*
 * A callback that ignores its Boolean argument and does nothing.
 */
package br.com.garrora.signup.implementation.social.ui.screens

private val CreateSocialAccountNoOpBooleanCallback: (Boolean) -> Unit = { _ -> }
