/*
 * Keeps only letters and whitespace, so "Ana1 B!" becomes "Ana B".
 */
package br.com.garrora.signup.implementation.social.ui.screens

private val CreateInputTextFilter: (String) -> String = { text ->
    text.filter { it.isLetter() || it.isWhitespace() }
}
