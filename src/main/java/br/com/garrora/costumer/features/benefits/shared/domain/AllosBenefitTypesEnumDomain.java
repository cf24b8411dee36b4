/*
 * Lists seven benefit categories as bare constants with no attached value.
 */
package br.com.garrora.costumer.features.benefits.shared.domain;

public enum AllosBenefitTypesEnumDomain {
    EXPERIENCE,
    RAFFLE,
    FREEBIE,
    DISCOUNT,
    BUYANDWIN,
    SERVICES,
    CAMPAIGN;

    AllosBenefitTypesEnumDomain() {
    }
}
