/*
 * Declares no methods; GetBenefitPromotionResultUseCaseImpl implements it.
 */
package br.com.garrora.customer.features.benefits.promotion.result.domain;

public interface GetBenefitPromotionResultUseCase {
}
