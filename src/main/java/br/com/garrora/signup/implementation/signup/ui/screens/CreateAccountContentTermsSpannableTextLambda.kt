/*
 * Stores the arguments for a TermsSpannableText call and repeats that call with them whenever it
 * is invoked with a Composer.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class CreateAccountContentTermsSpannableTextLambda(
    private val modifier: Modifier,
    private val clickTerms: () -> Unit,
    private val clickPolicy: () -> Unit,
    private val changed: Int,
    private val defaultMask: Int
) : (Composer, Int) -> Unit {
    /**
     * The Int argument is unused, and the stored changed flags are passed on with their lowest bit
     * set.
     */
    override fun invoke(composer: Composer, i: Int) {
        TermsSpannableText(
            modifier,
            clickTerms,
            clickPolicy,
            composer,
            changed.or(1),
            defaultMask
        )
    }
}
