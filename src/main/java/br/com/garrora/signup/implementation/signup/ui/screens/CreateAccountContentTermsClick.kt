/*
 * Maps a tap offset on an annotated string to actions: a "terms" annotation there runs clickTerms,
 * and a "policy" annotation runs clickPolicy.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

import androidx.compose.ui.text.AnnotatedString

internal class CreateAccountContentTermsClick(
    private val annotatedString: AnnotatedString,
    private val clickTerms: () -> Unit,
    private val clickPolicy: () -> Unit
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        // Start and end are both the offset, so only annotations at that offset match; none means
        // no call.
        annotatedString.getStringAnnotations(
            tag = "terms",
            start = offset,
            end = offset
        ).firstOrNull()?.let {
            clickTerms()
        }

        // This is a separate check rather than an else, so an offset with both tags fires both
        // callbacks in order.
        annotatedString.getStringAnnotations(
            tag = "policy",
            start = offset,
            end = offset
        ).firstOrNull()?.let {
            clickPolicy()
        }
    }
}
