/*
 * Lists the kinds of home service icon, each carrying a string value.
 */
package br.com.garrora.customer.model.home

enum class HomeServiceIconType(
    val value: String
) {
    STORES("STORES"),
    RESTAURANTS("RESTAURANTS"),
    /**
     * The value is CUPOM, not COUPON, so this value differs from the constant name.
     */
    COUPON("CUPOM"),
    MOVIES("MOVIES"),
    SERVICES("SERVICES"),
    PARKING("PARKING"),
    MARKETPLACE("MARKETPLACE"),
    BENEFITS("BENEFITS")
}
