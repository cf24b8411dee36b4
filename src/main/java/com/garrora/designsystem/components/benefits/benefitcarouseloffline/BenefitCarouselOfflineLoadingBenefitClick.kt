/*
 * A benefit click handler that ignores the benefit passed to it.
 */
package com.garrora.designsystem.components.benefits.benefitcarouseloffline

import br.com.garrora.customer.model.benefit.Benefit

internal object BenefitCarouselOfflineLoadingBenefitClick : (Benefit) -> Unit {
    override fun invoke(benefit: Benefit) = Unit
}
