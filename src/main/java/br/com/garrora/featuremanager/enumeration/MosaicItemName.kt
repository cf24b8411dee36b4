/*
 * Names the items a mosaic can show and maps each one to the string used for it in JSON. Gson
 * reads and writes each constant through its SerializedName, and the same string is stored in
 * value for code that needs it directly. A JSON string matching no annotation deserializes to
 * null, not an error.
 */
package br.com.garrora.featuremanager.enumeration

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keeps the constants from being removed or renamed by shrinking, since Gson finds them and their
 * annotations by reflection.
 */
@Keep
enum class MosaicItemName(val value: String) {
    /**
     * Each annotation must equal the constructor value; if only one is changed, JSON and value
     * stop agreeing.
     */
    @SerializedName("promotions")
    PROMOTIONS("promotions"),

    @SerializedName("departments")
    DEPARTMENTS("departments"),

    @SerializedName("solviLio")
    SHOPPING_ASSISTANT("solviLio"),

    @SerializedName("marketplace")
    MARKETPLACE("marketplace"),

    @SerializedName("products")
    PRODUCTS("products"),

    @SerializedName("orders")
    ORDERS("orders"),

    /**
     * The constant name need not match the key, so "favorites" in JSON becomes STARRED, whose
     * value is "favorites".
     */
    @SerializedName("favorites")
    STARRED("favorites"),

    @SerializedName("sendInvoice")
    SCAN_RECEIPT("sendInvoice"),

    @SerializedName("benefit")
    BENEFITS("benefit"),

    @SerializedName("reservedBenefit")
    WALLET("reservedBenefit"),

    @SerializedName("purchasesHistoric")
    RECEIPT_HISTORY("purchasesHistoric"),

    @SerializedName("howItWorks")
    BENEFITS_HELP("howItWorks"),

    @SerializedName("store")
    STORE("store"),

    @SerializedName("parking")
    PARKING("parking"),

    @SerializedName("movie")
    MOVIES("movie"),

    @SerializedName("services")
    MALL_SERVICES("services"),

    @SerializedName("about")
    ABOUT("about"),

    @SerializedName("contactUs")
    CONTACT_US("contactUs"),

    @SerializedName("frequentlyAskedQuestions")
    FAQ("frequentlyAskedQuestions"),

    @SerializedName("termsOfUse")
    TERMS_OF_USE("termsOfUse"),

    @SerializedName("privacyPolicy")
    PRIVACY_POLICE("privacyPolicy"),

    @SerializedName("privacyChannel")
    PRIVACY_CHANNEL("privacyChannel"),

    @SerializedName("coupon")
    COUPON("coupon")
}
