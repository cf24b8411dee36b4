/*
 * Enumerates benefit types, each paired with a fixed lowercase string held in value.
 */
package br.com.garrora.costumer.features.benefits.shared.domain;

public enum AllosBenefitTypeDomain {
    OFFLINE("offline"),
    ONLINE("online"),
    PARKING("parking"),
    RAFFLE("raffle"),
    PERSONAL_SHOPPER("personalshopper"),
    COMING_SOON("coming_soon"),
    UNKNOWN("unknown"),
    CAMPAIGN("campaign"),
    BUYANDWIN("buyandwin");


    /**
     * Matches the lowercased constant name except for PERSONAL_SHOPPER, whose value has no
     * underscore.
     */
    public final String value;

    AllosBenefitTypeDomain(String value) {
        this.value = value;
    }
}
