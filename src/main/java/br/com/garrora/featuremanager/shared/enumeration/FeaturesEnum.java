/*
 * Gives each feature constant a string, held in its public value field.
 */
package br.com.garrora.featuremanager.shared.enumeration;

public enum FeaturesEnum {
    MENU("menu"),
    HOME("home"),
    MOVIES("movies"),
    PARKING("parking"),
    MARKETPLACE("marketplace"),
    BENEFITS("benefit"),
    SOLAR("solar"),
    STORE("store"),
    COUPON("coupon"),
    PROMOTION("promotions"),
    NOTIFICATION("notifications"),
    MAP_INDOOR("map");

    /**
     * The strings differ from the constant names, e.g. MAP_INDOOR holds "map", so matching must
     * use value.
     */
    public final String value;

    FeaturesEnum(final String value){
        this.value = value;
    }
}
