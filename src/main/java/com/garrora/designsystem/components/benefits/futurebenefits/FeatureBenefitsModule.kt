/*
 * Registers a Koin view-model factory for FutureBenefitsViewModel, filling both constructor
 * arguments from the container.
 */
package com.garrora.designsystem.components.benefits.futurebenefits

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val FeatureBenefitsModule: Module = module {
    viewModel {
        FutureBenefitsViewModel(get(), get())
    }
}
