/*
 * Lists menu entries, each pairing a string value with a boolean isVisibleWhenLogged.
 * FeatureManagerTransform copies every value, whatever the flag, in declaration order.
 */
package br.com.garrora.featuremanager.shared.enumeration;

public enum MenuFeatureItem {
    PRODUCTS("products", true),
    SHOPPING_ASSISTANT("solviLio", true),
    ORDERS("orders", false),
    STARRED("favorites", false),
    SCAN_RECEIPT("sendInvoice", true),
    BENEFITS("benefit", true),
    WALLET("reservedBenefit", false),
    RECEIPT_HISTORY("purchasesHistoric", false),
    BENEFITS_HELP("howItWorks", true),
    /**
     * Has the same constant name as FeaturesEnum.MAP_INDOOR but a different string, "indoor_map"
     * versus "map". MOVIES differs likewise, "movie" versus "movies".
     */
    MAP_INDOOR("indoor_map", true),
    STORE("store", true),
    PARKING("parking", true),
    PARKING_RECEIPT_HISTORY("parkingReceiptHistory", false),
    MOVIES("movie", true),
    MALL_SERVICES("services", true),
    ABOUT("about", true),
    CONTACT_US("contactUs", true),
    FAQ("frequentlyAskedQuestions", true),
    TERMS_OF_USE("termsOfUse", true),
    PRIVACY_POLICE("privacyPolicy", true),
    PRIVACY_CHANNEL("privacyChannel", true),
    COUPON("coupon", true),
    DEPARTMENTS("departments", true),
    PROMOTION("promotions", true),
    STORE_KEEPER_CODE("storekeeperCode", true);

    public final String value;
    /**
     * False for five constants (ORDERS, STARRED, WALLET, RECEIPT_HISTORY, PARKING_RECEIPT_HISTORY)
     * and true for the other 20.
     */
    public final boolean isVisibleWhenLogged;

    MenuFeatureItem(final String value,
                    final boolean isVisibleWhenLogged) {
        this.value = value;
        this.isVisibleWhenLogged = isVisibleWhenLogged;
    }
}
