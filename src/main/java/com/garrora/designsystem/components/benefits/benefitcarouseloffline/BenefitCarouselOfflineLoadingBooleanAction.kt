/*
 * A no-op callback that ignores its loading flag when invoked.
 */
package com.garrora.designsystem.components.benefits.benefitcarouseloffline

internal object BenefitCarouselOfflineLoadingBooleanAction : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) = Unit
}
