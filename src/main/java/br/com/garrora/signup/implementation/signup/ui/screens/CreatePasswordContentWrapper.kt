/*
 * Stores a modifier, password text and a two-argument validation callback, and repeats a
 * CreatePasswordContent call with them whenever it is invoked with a Composer.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class CreatePasswordContentWrapper(
    private val modifier: Modifier,
    private val password: String,
    private val fieldsValidation: (Any?, Any?) -> Unit,
    private val changed: Int,
    private val defaultMask: Int
) : (Composer, Int) -> Unit {
    /**
     * The Int argument is unused, and changed.or(1) turns on the lowest flag bit.
     */
    override fun invoke(composer: Composer, i: Int) {
        CreatePasswordContent(
            modifier,
            password,
            fieldsValidation,
            composer,
            changed.or(1),
            defaultMask
        )
    }
}
