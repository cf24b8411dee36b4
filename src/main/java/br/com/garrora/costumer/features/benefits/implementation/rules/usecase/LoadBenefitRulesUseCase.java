/*
 * Interface with no members, implemented by LoadBenefitRulesUseCaseImpl.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.usecase;

public interface LoadBenefitRulesUseCase {
}
