/*
 * Supplies a text mapping that ignores its input and returns null.
 */
package br.com.garrora.signup.implementation.login.ui.screens

object LoginContentNullText : (String) -> Nothing? {
    override fun invoke(text: String) = null
}
