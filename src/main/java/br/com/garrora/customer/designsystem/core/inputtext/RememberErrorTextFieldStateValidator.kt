/*
 * Accepts every text by always returning null, meaning no error.
 */
package br.com.garrora.customer.designsystem.core.inputtext

private object RememberErrorTextFieldStateValidator : (String) -> String? {
    override fun invoke(text: String) = null
}
