/*
 * Adds the same carousel view model registration as the standalone module to any Koin module
 * passed in.
 */
package com.garrora.designsystem.components.benefits.benefitcarouseloffline

import org.koin.androidx.viewmodel.dsl.viewModel

internal object BenefitCarouselOfflineModuleBlock : (org.koin.core.module.Module) -> Unit {
    override fun invoke(module: org.koin.core.module.Module) {
        module.viewModel {
            BenefitCarouselOfflineViewModel(get())
        }
    }
}
