package br.com.garrora.customer.validator

/**
 * Utilitary component used to validate name inputs.
 */
object FullnameValidator {
    /**
     * Splits on every single space, so "Ana  Lima" gives ["Ana", "", "Lima"].
     */
    fun splitName(name: String): List<String> {
        return name.split(" ")
    }
}
