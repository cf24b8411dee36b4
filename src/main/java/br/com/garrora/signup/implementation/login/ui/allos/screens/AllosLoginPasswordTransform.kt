package br.com.garrora.signup.implementation.login.ui.allos.screens

/**
 * Maps any input string to null, whatever its content.
 */
internal val AllosLoginPasswordTransform: (String) -> String? = { null }
