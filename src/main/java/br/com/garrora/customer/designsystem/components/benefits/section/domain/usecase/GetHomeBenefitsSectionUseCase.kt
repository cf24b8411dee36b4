/*
 * Declares a suspending call that returns the benefits for the home section.
 */
package br.com.garrora.customer.designsystem.components.benefits.section.domain.usecase

import br.com.garrora.customer.model.benefit.Benefit

interface GetHomeBenefitsSectionUseCase {
    suspend operator fun invoke(): List<Benefit>
}
