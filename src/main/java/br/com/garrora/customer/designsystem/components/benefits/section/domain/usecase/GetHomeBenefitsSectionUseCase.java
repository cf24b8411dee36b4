/*
 * Declares an empty interface that has no methods for implementers to provide.
 */
package br.com.garrora.customer.designsystem.components.benefits.section.domain.usecase;

public interface GetHomeBenefitsSectionUseCase {
}
