/*
 * Lists service categories, each carrying its own name as its string value.
 */
package br.com.garrora.customer.model.home

enum class ServiceType(val value: String) {
    STORES("STORES"),
    RESTAURANTS("RESTAURANTS"),
    CUPOM("CUPOM"),
    MOVIES("MOVIES"),
    SERVICES("SERVICES"),
}
