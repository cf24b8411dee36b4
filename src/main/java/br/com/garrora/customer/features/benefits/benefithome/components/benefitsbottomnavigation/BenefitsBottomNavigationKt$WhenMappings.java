/*
 * A switch table over TypeNavBar: the entry at index 1 maps to branch 1, and all other entries
 * stay 0.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.benefitsbottomnavigation;

import br.com.garrora.remoteconfig.shared.model.TypeNavBar;

public abstract class BenefitsBottomNavigationKt$WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[TypeNavBar.values().length];
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
