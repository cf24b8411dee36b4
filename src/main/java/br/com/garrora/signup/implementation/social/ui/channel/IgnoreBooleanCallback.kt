/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package br.com.garrora.signup.implementation.social.ui.channel

internal val IgnoreBooleanCallback: (Boolean) -> Unit = {}
