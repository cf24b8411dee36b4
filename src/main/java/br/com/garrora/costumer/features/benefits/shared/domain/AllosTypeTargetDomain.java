/*
 * Names the two kinds of target an AllosCampaignTargetDomain can carry.
 */
package br.com.garrora.costumer.features.benefits.shared.domain;

public enum AllosTypeTargetDomain {
    BALANCE,
    PURCHASE_QUANTITY;

    AllosTypeTargetDomain() {
    }
}
