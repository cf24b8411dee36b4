/*
 * Checks a candidate password against five rules and collects every rule the text breaks: an
 * uppercase ASCII letter, a digit, an ASCII punctuation symbol, a minimum length of 8 and no
 * spaces. The object is itself a function from String to an invalid result, so it can be passed
 * wherever such a validator is expected. A null result means every check passed.
 */
package br.com.garrora.signup.implementation.signup.helper

import co.callarel.apolo.core.components.inputtext.PasswordError
import co.callarel.apolo.core.components.inputtext.PasswordValidation
import br.com.garrora.customer.extensions.hasMinLength
import java.util.regex.Pattern

internal object PasswordTextFieldValidator : (String) -> PasswordValidation.PasswordInvalid? {
    override operator fun invoke(text: String): PasswordValidation.PasswordInvalid? {
        val passwordErrors = mutableListOf<PasswordError>()

        val upperPattern: Pattern = Pattern.compile("[A-Z]")
        if (!upperPattern.matcher(text).find()) {
            passwordErrors.add(PasswordError.MIN_UPPER)
        }

        val numberPattern: Pattern = Pattern.compile("\\d")
        if (!numberPattern.matcher(text).find()) {
            passwordErrors.add(PasswordError.MIN_NUMBER)
        }

        // One listed punctuation character anywhere in the text meets the rule, since find() needs
        // a single match.
        val symbolPattern: Pattern = Pattern.compile("[!\"#\$%&'()*+,-./:;\\\\<=>?@\\[\\]^_`{|}~]")
        if (!symbolPattern.matcher(text).find()) {
            passwordErrors.add(PasswordError.MIN_SYMBOL)
        }

        if (!text.hasMinLength(8)) {
            passwordErrors.add(PasswordError.MIN_CHARACTER)
        }

        // Empty text never gets SPACE, so an empty field reports at most the other four errors.
        if (text.isNotEmpty() && text.contains(" ")) {
            passwordErrors.add(PasswordError.SPACE)
        }

        // Errors keep the order the checks run in.
        return if (passwordErrors.isEmpty()) null else PasswordValidation.PasswordInvalid(passwordErrors)
    }
}
