/*
 * Declares no methods; OpenBenefitRulesUseCaseImpl implements it.
 */
package br.com.garrora.customer.features.benefits.promotion.result.domain;

public interface OpenBenefitRulesUseCase {
}
