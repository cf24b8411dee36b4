/*
 * Wraps a callback as a no-argument function object whose invoke just calls clickClose.
 */
package br.com.garrora.signup.implementation.login.ui.screens

internal class LoginToolbarCloseAction(
    private val classId: Int,
    private val clickClose: () -> Unit,
) : () -> Unit {
    override fun invoke() = clickClose()
}
