/*
 * Three burn types, used by AllosBenefitDomain.burnType, which may be null.
 */
package br.com.garrora.costumer.features.benefits.shared.domain;

public enum AllosBenefitBurnTypesEnumDomain {
    LEGACY_PORTAL,
    APP_CODE,
    SIMPLIFIED
}
