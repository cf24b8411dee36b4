/*
 * Registers bottom-bar tracking with Koin: BottomBarTracking as one shared instance and
 * BottomBarTrackingViewModel through the viewModel factory, each resolving its constructor
 * argument with get().
 */
package br.com.garrora.customer.designsystem.core.general.di

import br.com.garrora.customer.designsystem.core.general.tracking.BottomBarTracking
import br.com.garrora.customer.designsystem.core.general.tracking.BottomBarTrackingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val bottomBarModule = module {
    single {
        BottomBarTracking(
            get(),
        )
    }

    viewModel {
        BottomBarTrackingViewModel(
            get(),
        )
    }
}
