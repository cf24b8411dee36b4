/*
 * Builds a table from each TypeEnumHomeOrder constant's ordinal to a case number from 1 to 8, for
 * use by a switch over that enum. Each assignment sits in its own try, so a constant that is
 * absent at run time raises NoSuchFieldError only for its own entry and the remaining entries are
 * still filled.
 */
package br.com.garrora.customer.features.home.ui.screen;

import br.com.garrora.customer.model.home.TypeEnumHomeOrder;

public abstract class HomeTypeConfigKt$WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized by the enum's current constant count, so every ordinal indexes in
        // range. Slots that are never assigned stay 0, which matches no case number.
        int[] mapping = new int[TypeEnumHomeOrder.values().length];
        try {
            mapping[TypeEnumHomeOrder.BANNERS_HOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypeEnumHomeOrder.SECONDARY_BANNERS_HOME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypeEnumHomeOrder.STORES_LIST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypeEnumHomeOrder.SECONDARY_STORES_LIST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypeEnumHomeOrder.PRIMARY_MAP_INDOOR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypeEnumHomeOrder.SECONDARY_MAP_INDOOR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypeEnumHomeOrder.PARKING_AND_WIFI.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypeEnumHomeOrder.SECONDARY_PARKING_AND_WIFI.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
