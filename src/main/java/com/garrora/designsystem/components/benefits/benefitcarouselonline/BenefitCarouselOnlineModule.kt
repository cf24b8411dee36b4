/*
 * Registers the online carousel ViewModel with Koin, which supplies its use case through get().
 */
package com.garrora.designsystem.components.benefits.benefitcarouselonline

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val BenefitCarouselOnlineModule = module {
    viewModel { BenefitCarouselOnlineViewModel(useCase = get()) }
}
