/*
 * A no-op callback that ignores its success flag when invoked.
 */
package com.garrora.designsystem.components.benefits.benefitcarouseloffline

internal object BenefitCarouselOfflineLoadingBooleanAction2 : (Boolean) -> Unit {
    override fun invoke(success: Boolean) = Unit
}
