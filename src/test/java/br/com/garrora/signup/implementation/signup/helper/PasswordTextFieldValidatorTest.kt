/*
 * PasswordTextFieldValidator returns null for a valid password and otherwise an object whose
 * errorList names each failed rule in check order.
 */
package br.com.garrora.signup.implementation.signup.helper

import co.callarel.apolo.core.components.inputtext.PasswordError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PasswordTextFieldValidatorTest {

    @Test
    fun `a password meeting every rule is valid`() {
        assertNull(PasswordTextFieldValidator("Senha@123"))
    }

    @Test
    fun `each failed rule is listed in check order`() {
        // For "abc" four rules fail, listed upper case, number, symbol, then length.
        assertEquals(
            listOf(PasswordError.MIN_UPPER, PasswordError.MIN_NUMBER, PasswordError.MIN_SYMBOL, PasswordError.MIN_CHARACTER),
            PasswordTextFieldValidator("abc")?.errorList,
        )
        // Here the space is the only broken rule.
        assertEquals(listOf(PasswordError.SPACE), PasswordTextFieldValidator("Senha@12 3")?.errorList)
    }
}
