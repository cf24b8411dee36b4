/*
 * Four discount kinds, used by AllosBenefitDomain.promotionType, which may be null.
 */
package br.com.garrora.costumer.features.benefits.shared.domain;

public enum AllosBenefitDiscountTypesEnumDomain {
    PERCENTAGE,
    FIXED,
    FREE,
    FREE_SHIPPING
}
