/*
 * Names the home screen components that JSON can list, with each constant tied to a wire string
 * through value. Gson handles this type through EnumByValueAdapter, and implementing HasValue
 * exposes value to that adapter. For most entries the JSON string is a camel-case form of the
 * constant name, but several differ, so always look up the value column.
 */
package br.com.garrora.customer.model.home

import br.com.garrora.customer.utils.EnumByValueAdapter
import br.com.garrora.customer.utils.HasValue
import com.google.gson.annotations.JsonAdapter

/**
 * Gson uses this adapter for the type instead of its default enum handling by constant name.
 */
@JsonAdapter(EnumByValueAdapter::class)
enum class TypeEnumHomeOrder(override val value: String) : HasValue {
    WELCOME_TO_APP("welcomeToApp"),
    BENEFITS_LEVEL_HOME("benefitsLevelHome"),
    SEND_PROMOTION_INVOICE("sendPromotionInvoice"),
    UNLOCK_BENEFITS("unlockBenefits"),
    RESTAURANT_SERVICES("restaurantServices"),
    PARKING_AND_WIFI("parkingAndWifi"),
    /**
     * SECONDARY_ constants here map to strings starting with bigger, so the constant name does not
     * predict the wire value.
     */
    SECONDARY_PARKING_AND_WIFI("biggerParkingAndWifi"),
    BANNERS_HOME("bannersHome"),
    SECONDARY_BANNERS_HOME("biggerBannersHome"),
    STORES_LIST("storesList"),
    SECONDARY_STORES_LIST("biggerStoresList"),
    /**
     * The primary entry has no suffix, while the secondary one appends Secondary.
     */
    PRIMARY_MAP_INDOOR("mapIndoor"),
    SECONDARY_MAP_INDOOR("mapIndoorSecondary"),
    OPTIONS_MIX("optionsMix"),
    RESTAURANTS_HOME("restaurants"),
    MOVIES_HOME("movies"),
    BENEFITS_SHOW_CASE("benefitsShowcase"),
    PRODUCTS_HIGHLIGHTS("productsHighlights"),
    /**
     * These values bear no relation to the constant names, so match them exactly as written.
     */
    HAPPENS_AT_THE_MALL("dalsaNex"),
    SHOPPING_INFO("shoppingAddress"),
    COUPONS_CAROUSEL("couponsCarousel"),
    EVENTS_CAROUSEL("events"),
    SHORTCUT_ITEMS("shortcutItems"),
    PROMOTION_BAR("promotionBanner"),
    STORE_LIST_CAROUSEL("storesCarousel"),
    BANNER_CAROUSEL("banners"),
    DELIVERY_BAR("shippingAddress"),
    // -- SHOPPING ITENS --
    DEPARTAMENT_LIST("categories"),
    PRODUCT_SLOT_1("productsSlot1"),
    PRODUCT_SLOT_3("productsSlot3"),
    PRODUCT_SLOT_4("productsSlot4"),
    PRODUCT_SLOT_5("productsSlot5"),
    BEST_STORES("bestStores"),
    PERSONAL_SHOPPER("solviLio"),
    ESHOPPING_HIGHLIGHT_STORE("highlightStores"),
    // -- CLUB ITENS --
    HEADER_STARS("headerStars"),
    CONSUMPTION_TARGET("consumptionTarget"),
    OFFLINE_WALLET("offlineWallet"),
    SEE_HOW_IT_WORKS("seeHowItWorks"),
    BENEFIT_RULES("benefitRules"),
    NEXT_BENEFITS_FOR_INITIAL_CATEGORY("nextBenefitsForInitialCategory"),
    NEXT_BENEFITS("nextBenefits"),
    FUTURE_BENEFITS("futureBenefits"),
    BENEFITS_CAROUSEL_ONLINE("benefitsCarouselOnline"),
    BENEFITS_CAROUSEL_OFFLINE("benefitsCarouselOffline"),
    HEADER_PERENNIAL_BENEFITS_CAROUSEL("headerPerennialBenefitsCarousel"),
    SNACKBAR("snackbar"),
    UPGRADE_INCENTIVE("upgradeIncentive"),
}
