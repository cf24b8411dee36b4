package br.com.garrora.signup.implementation.login.ui.allos.screens

/**
 * A no-op callback that takes a Boolean and ignores it.
 */
internal val AllosLoginContentOnChange: (Boolean) -> Unit = {}
