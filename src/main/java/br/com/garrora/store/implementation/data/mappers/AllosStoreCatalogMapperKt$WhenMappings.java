/*
 * Builds a table indexed by ordinal of the social network type that maps FACEBOOK to 1 and
 * INSTAGRAM to 2 for switch dispatch; every other constant keeps 0.
 */
package br.com.garrora.store.implementation.data.mappers;

import br.com.garrora.store.implementation.data.model.AllosStoreDetailsSocialNetworkTypeModel;

public abstract class AllosStoreCatalogMapperKt$WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AllosStoreDetailsSocialNetworkTypeModel.values().length];
        try {
            // If a constant is absent at run time, its NoSuchFieldError is swallowed so the table
            // still loads with that slot left at 0.
            mapping[AllosStoreDetailsSocialNetworkTypeModel.FACEBOOK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[AllosStoreDetailsSocialNetworkTypeModel.INSTAGRAM.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
