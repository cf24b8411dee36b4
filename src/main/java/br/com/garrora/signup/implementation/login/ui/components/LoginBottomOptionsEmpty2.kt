/*
 * A second private callback object that ignores every call.
 */
package br.com.garrora.signup.implementation.login.ui.components

private object LoginBottomOptionsEmpty2 : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
