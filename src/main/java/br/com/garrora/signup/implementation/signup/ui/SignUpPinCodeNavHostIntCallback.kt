/*
 * A no-op callback that accepts any Int and does nothing.
 */
package br.com.garrora.signup.implementation.signup.ui

internal val SignUpPinCodeNavHostIntCallback: (Int) -> Unit = {}
