/*
 * Bundles the benefit, benefit header and reserved benefit component lists into one immutable
 * value; the three lists are independent and may differ in length.
 */
package br.com.garrora.customer.model

import br.com.garrora.customer.features.benefits.core.data.BenefitComponent
import br.com.garrora.customer.features.benefits.core.data.BenefitHeaderComponent
import br.com.garrora.customer.features.benefits.core.data.ReservedBenefitComponent

data class LoyaltyToggleComponents(
    val benefitComponents: List<BenefitComponent>,
    val benefitHeaderComponents: List<BenefitHeaderComponent>,
    val reservedBenefitComponents: List<ReservedBenefitComponent>
)
