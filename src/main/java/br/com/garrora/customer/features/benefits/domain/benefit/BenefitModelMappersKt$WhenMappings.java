/*
 * Builds four lookup tables, one per enum, that turn a constant's ordinal into a small case
 * number, so branching can rely on a stable int whatever the declaration order. Each table is
 * sized to its enum's values() length and filled once when the class initializes. Listed constants
 * get 1, 2, 3 and so on in the order written, and any unlisted ordinal keeps 0. Every store sits
 * in its own try, so a constant missing from the enum at run time raises NoSuchFieldError for that
 * entry only and leaves the rest intact.
 */
package br.com.garrora.customer.features.benefits.domain.benefit;

import br.com.garrora.customer.model.benefit.BenefitBurnTypesEnum;
import br.com.garrora.customer.model.benefit.BenefitDiscountTypesEnum;
import br.com.garrora.customer.model.benefit.BenefitType;
import br.com.garrora.customer.model.benefit.BenefitTypesEnum;

public abstract class BenefitModelMappersKt$WhenMappings {

    /**
     * Indexed by BenefitDiscountTypesEnum ordinal; the next three fields follow the same scheme
     * for BenefitType, BenefitTypesEnum and BenefitBurnTypesEnum.
     */
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;

    static {
        // Example: if FIXED has ordinal 3, slot 3 holds 1. A lookup that returns 0 means the
        // constant is none of the four listed.
        int[] discountTypeMapping = new int[BenefitDiscountTypesEnum.values().length];
        try {
            // Swallowing the error skips just this constant, leaving its slot at 0, instead of
            // failing class initialization.
            discountTypeMapping[BenefitDiscountTypesEnum.FIXED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            discountTypeMapping[BenefitDiscountTypesEnum.PERCENTAGE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            discountTypeMapping[BenefitDiscountTypesEnum.FREE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            discountTypeMapping[BenefitDiscountTypesEnum.FREE_SHIPPING.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = discountTypeMapping;
        // The nine BenefitType constants get 1 through 9, ending with BUYANDWIN as 9.
        int[] benefitTypeMapping = new int[BenefitType.values().length];
        try {
            benefitTypeMapping[BenefitType.OFFLINE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            benefitTypeMapping[BenefitType.ONLINE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            benefitTypeMapping[BenefitType.PARKING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            benefitTypeMapping[BenefitType.RAFFLE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            benefitTypeMapping[BenefitType.PERSONAL_SHOPPER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            benefitTypeMapping[BenefitType.COMING_SOON.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            benefitTypeMapping[BenefitType.UNKNOWN.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            benefitTypeMapping[BenefitType.CAMPAIGN.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            benefitTypeMapping[BenefitType.BUYANDWIN.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$1 = benefitTypeMapping;
        // A separate enum whose names partly overlap BenefitType, so numbers differ per table:
        // RAFFLE is 4 in the BenefitType table and 1 here.
        int[] benefitTypesEnumMapping = new int[BenefitTypesEnum.values().length];
        try {
            benefitTypesEnumMapping[BenefitTypesEnum.RAFFLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            benefitTypesEnumMapping[BenefitTypesEnum.SERVICES.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            benefitTypesEnumMapping[BenefitTypesEnum.EXPERIENCE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            benefitTypesEnumMapping[BenefitTypesEnum.DISCOUNT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            benefitTypesEnumMapping[BenefitTypesEnum.FREEBIE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            benefitTypesEnumMapping[BenefitTypesEnum.BUYANDWIN.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            benefitTypesEnumMapping[BenefitTypesEnum.CAMPAIGN.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$2 = benefitTypesEnumMapping;
        // The three burn types map to 1 through 3; this is the last table assigned.
        int[] burnTypeMapping = new int[BenefitBurnTypesEnum.values().length];
        try {
            burnTypeMapping[BenefitBurnTypesEnum.LEGACY_PORTAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            burnTypeMapping[BenefitBurnTypesEnum.APP_CODE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            burnTypeMapping[BenefitBurnTypesEnum.SIMPLIFIED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$3 = burnTypeMapping;
    }
}
