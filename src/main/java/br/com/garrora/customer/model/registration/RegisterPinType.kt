/*
 * Lists the two channels, email or SMS, each with its string value.
 */
package br.com.garrora.customer.model.registration

enum class RegisterPinType(val value: String) {
    EMAIL("EMAIL"), SMS("SMS")
}
