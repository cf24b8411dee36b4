/*
 * Koin module that builds NextBenefitsViewModel, taking its BenefitsUseCase from the container.
 */
package com.garrora.designsystem.components.benefits.nextbenefits

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val nextBenefitModule = module {

    viewModel {
        NextBenefitsViewModel(
            useCase = get()
        )
    }

}
