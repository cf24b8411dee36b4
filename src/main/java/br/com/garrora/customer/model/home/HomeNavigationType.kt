/*
 * Navigation targets, each carrying a string value; for most constants the value repeats the
 * constant name.
 */
package br.com.garrora.customer.model.home

enum class HomeNavigationType(val value: String){
    MOVIES(value = "MOVIES"),
    STORE(value = "STORE"),
    CATEGORY(value = "CATEGORY"),
    CATEGORY_LIST(value = "CATEGORY_LIST"),
    /**
     * The value "CUPOM" differs from the name, so valueOf("CUPOM") throws and that string must be
     * matched against value instead.
     */
    COUPON(value = "CUPOM"),
    SERVICES(value ="SERVICES" ),
    SCHEDULE(value = "SCHEDULE"),
    WIFI(value = "WIFI"),
    PARKING(value = "PARKING"),
    MARKETPLACE(value = "MARKETPLACE"),
    NEWS(value = "NEWS"),
    /**
     * The value has an underscore the name lacks, so "WEB_VIEW" matches only value, never valueOf.
     */
    WEBVIEW(value = "WEB_VIEW"),
    BENEFITS(value = "BENEFITS"),
    LINK_APP(value = "LINK_APP"),
    UNAUTHORIZED(value = "UNAUTHORIZED"),
    LINK_PRODUCT(value = "LINK_PRODUCT"),
    LINK_CATEGORY(value = "LINK_CATEGORY"),
    LINK_STORE(value = "LINK_STORE"),
    EVENTS(value = "EVENTS"),
    RESTAURANTS(value = "RESTAURANTS"),
    STORE_LIST(value = "STORE_LIST"),
    PERSONAL_SHOPPER(value = "PERSONAL_SHOPPER"),
    PROMOTIONS(value = "PROMOTIONS"),
    PROMOTIONS_SEND_INVOICE(value = "PROMOTIONS_SEND_INVOICE"),
    EXTERNAL_URL(value = "EXTERNAL_URL")

}
