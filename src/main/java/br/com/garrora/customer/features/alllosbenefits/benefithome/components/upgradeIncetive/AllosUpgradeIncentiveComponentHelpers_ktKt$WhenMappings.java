/*
 * Maps BenefitLevelId ordinals to switch branch numbers: LEVEL_TWO gives 1, LEVEL_THREE gives 2,
 * and every other level stays 0.
 */
package br.com.garrora.customer.features.alllosbenefits.benefithome.components.upgradeIncetive;

import br.com.garrora.customer.model.benefit.BenefitLevelId;

public abstract class AllosUpgradeIncentiveComponentHelpers_ktKt$WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[BenefitLevelId.values().length];
        // A constant missing at run time is skipped, which leaves its slot at 0.
        try {
            iArr[BenefitLevelId.LEVEL_TWO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[BenefitLevelId.LEVEL_THREE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
