/*
 * A Koin module that registers the carousel view model, with its use case resolved through get().
 */
package com.garrora.designsystem.components.benefits.benefitcarouseloffline

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val BenefitCarouselOfflineModule = module {
    viewModel {
        BenefitCarouselOfflineViewModel(get())
    }
}
