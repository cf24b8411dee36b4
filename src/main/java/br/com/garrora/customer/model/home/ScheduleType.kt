/*
 * Lists schedule categories, each with a value identical to its constant name.
 */
package br.com.garrora.customer.model.home

enum class ScheduleType(
    val value: String
) {
    STORE("STORE"),
    MOVIES("MOVIES"),
    RESTAURANTS("RESTAURANTS")
}
