package br.com.garrora.signup.implementation.login.ui.allos.screens

/**
 * A no-op callback that takes no argument and does nothing.
 */
internal val AllosLoginContentOnClick: () -> Unit = {}
