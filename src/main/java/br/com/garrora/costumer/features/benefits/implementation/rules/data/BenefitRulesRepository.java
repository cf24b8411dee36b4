package br.com.garrora.costumer.features.benefits.implementation.rules.data;

/**
 * Interface for the benefit rules data source; it declares no methods.
 */
public interface BenefitRulesRepository {

}
