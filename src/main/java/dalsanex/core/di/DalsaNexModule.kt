/*
 * Registers with Koin how to build the DalsaNex API, its repository, the mall-tracking object and
 * the two view models, with each get() filled by type from this or another loaded module.
 */
package dalsanex.core.di

import br.com.garrora.customer.config.NetworkConfig

import dalsanex.core.data.repository.DalsaNexRepository
import dalsanex.core.data.service.DalsaNexAPI
import dalsanex.presentation.viewmodel.DalsaNexViewModel
import dalsanex.tracking.HappensAtMallTracking
import dalsanex.tracking.HappensAtMallTrackingViewModel

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val dalsaNexModule = module {

    factory<DalsaNexAPI> {
        NetworkConfig.provideApi(androidContext(), DalsaNexAPI::class.java)
    }
    // The repository is a single, so it keeps the API instance resolved the first time, even
    // though the API itself is a factory.
    single<DalsaNexRepository> {
        DalsaNexRepository(
            service = get(),
            benefitLocalStorage = get(),
            remoteConfigUseCase = get()
        )
    }
    single<HappensAtMallTracking> {
        HappensAtMallTracking(trackingService = get())
    }
    viewModel {
        DalsaNexViewModel(
            repository = get(),
            homeFeatureNavigation = get()
        )
    }
    viewModel {
        HappensAtMallTrackingViewModel(
            tracking = get()
        )
    }
}
