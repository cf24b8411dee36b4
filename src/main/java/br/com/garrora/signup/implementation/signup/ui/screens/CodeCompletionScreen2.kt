/*
 * Private callback object whose invoke body is empty, so calling it does nothing.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

private object CodeCompletionScreen2 : () -> Unit {
	override fun invoke() {
	}
}
