/*
 * Lists the three states an AllosCampaignDomain coupon status can hold.
 */
package br.com.garrora.costumer.features.benefits.shared.domain;

public enum AllosCouponStatusDomain {
    UNUSABLE,
    USABLE,
    BURNED;

    AllosCouponStatusDomain() {
    }
}
