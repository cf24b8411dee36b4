/*
 * Carries the user's current benefit level as returned by the benefit-level endpoint.
 */
package br.com.garrora.customer.designsystem.components.benefits.benefitslevel.core.data.model

import androidx.annotation.Keep

import br.com.garrora.customer.model.benefit.BenefitLevel

@Keep
data class BenefitLevelResponse(
    val current: BenefitLevel,
)
