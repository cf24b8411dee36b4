/*
 * Keeps only letters and whitespace from new text, so "Ana1 B!" becomes "Ana B".
 */
package br.com.garrora.signup.implementation.signup.ui.screens

internal object CreateAccountContentInputFilter : (String) -> String {
    override fun invoke(newText: String): String {
        return newText
            .filter { it.isLetter() || it.isWhitespace() }
    }
}
