/*
 * Four header kinds, each carrying a string value equal to its name.
 */
package br.com.garrora.customer.model.home

enum class HeaderType(val value: String) {
    STORE(value = "STORE"),
    RESTAURANT(value = "RESTAURANT"),
    MOVIES(value = "MOVIES"),
    CUPOM(value = "CUPOM")

}
