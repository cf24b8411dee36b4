/*
 * Private no-op callback: invoking it takes no action and returns Unit.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

private object CodeCompletionScreen1 : () -> Unit {
	override fun invoke() {
	}
}
