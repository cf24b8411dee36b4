/*
 * A reusable no-argument callback that does nothing when invoked.
 */
package com.garrora.designsystem.components.benefits.benefitcarouseloffline

internal object BenefitCarouselOfflineCollectionNoOp : () -> Unit {
    override fun invoke() = Unit
}
