/*
 * Enumerates home section kinds, each pairing a string value with an integer code that runs from 1
 * to 18 in declaration order.
 */
package br.com.garrora.customer.model.home

enum class HomeSectionsType(
    val value: String,
    val type: Int
) {

    /**
     * The string value is VISITOR, not USER_VISITOR, so matching on value and matching on name
     * give different results for this constant.
     */
    USER_VISITOR("VISITOR", 1),
    BENEFIT_LEVEL("BENEFIT_LEVEL", 2),
    CAROUSEL("CAROUSEL", 3),
    HEADER("HEADER", 4),
    SERVICES("SERVICES", 5),
    MOVIES("MOVIES", 6),
    STORE_HIGHLIGHT("STORE_HIGHLIGHT", 7),
    STORE_BRANDS("STORE_BRANDS",8),
    CUPOM("CUPOM", 9),
    RESTAURANT_HIGHLIGHT("RESTAURANT_HIGHLIGHT", 10),
    RESTAURANT_BRANDS("RESTAURANT_BRANDS",11),
    SHOPPING_DETAILS("SHOPPING_DETAILS",12),
    ACCESSORY_BANNER("ACCESSORY_BANNER",13),
    MARKETPLACE("MARKETPLACE",14),
    NEWS_CAROUSEL("NEWS_CAROUSEL",15),
    BENEFITS_BANNER("BENEFITS_BANNER",16),
    PERSONAL_SHOPPER_BANNER("PERSONAL_SHOPPER_BANNER",17),
    VISITOR_LOGIN("VISITOR_LOGIN",18);
}
