/*
 * Registers a Koin view-model factory for NextBenefitsForInitialCategoryViewModel that resolves
 * both of its constructor dependencies from the container.
 */
package com.garrora.designsystem.components.benefits.nextbenefitsforinitialcategory.ui

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val NextBenefitsForInitialCategoryModule = module {
    viewModel {
        NextBenefitsForInitialCategoryViewModel(
            useCase = getKoin().get(),
            isNewBenefitCardEnabled = get()
        )
    }
}
