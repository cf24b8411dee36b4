package br.com.garrora.customer.features.marketplace.store

import br.com.garrora.customer.api.MarketplaceStoresApi
import br.com.garrora.customer.api.NewStoreApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.features.marketplace.data.MarketplaceStoresRepository
import br.com.garrora.customer.features.marketplace.navigation.MarketplaceNavigationImpl
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The stores' data for a store screen's test: both APIs, the remote config, the repository and the navigation. */
internal fun storesDataModule() = module {
    single { NetworkConfig.provideApi(androidContext(), MarketplaceStoresApi::class.java) }
    single { NetworkConfig.provideApi(androidContext(), NewStoreApi::class.java) }
    single<RemoteConfigUseCase> { RemoteConfigUseCaseImpl() }
    single {
        MarketplaceStoresRepository().apply {
            api = get()
            newApi = get()
            remoteConfig = get()
        }
    }
    single<MarketplaceNavigation> { MarketplaceNavigationImpl(androidContext()) }
}
