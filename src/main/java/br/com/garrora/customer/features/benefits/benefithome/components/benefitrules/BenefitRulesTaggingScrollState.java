package br.com.garrora.customer.features.benefits.benefithome.components.benefitrules;

/**
 * Base type for the scroll states. Initial and ReadyToPublish extend it.
 */
public abstract class BenefitRulesTaggingScrollState {
}
