/*
 * Registers the coupons list feature in Koin as a chain: NetworkConfig builds the API, the
 * repository wraps the API, the use case wraps the repository, and the view model takes the use
 * case plus a BenefitNavigation that this module does not declare.
 */
package br.com.garrora.promotions.implementation.coupons.di

import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.promotions.implementation.coupons.api.CouponsListApi
import br.com.garrora.promotions.implementation.coupons.domain.GetCouponsListUseCase
import br.com.garrora.promotions.implementation.coupons.domain.GetCouponsListUseCaseImpl
import br.com.garrora.promotions.implementation.coupons.presentation.viewmodel.CouponsListViewModel
import br.com.garrora.promotions.implementation.coupons.repository.CouponsListRepository
import br.com.garrora.promotions.implementation.coupons.repository.CouponsListRepositoryImpl

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

val couponsListModule = module {

    // A factory builds a new API instance on each lookup, but the singleton repository below looks
    // it up only once.
    factory<CouponsListApi> {
        NetworkConfig.provideApi(androidContext(), CouponsListApi::class.java)
    }

    // The bind lets callers resolve the interface type while one instance is shared.
    single { CouponsListRepositoryImpl(get<CouponsListApi>()) } bind CouponsListRepository::class

    single { GetCouponsListUseCaseImpl(get<CouponsListRepository>()) } bind GetCouponsListUseCase::class

    // Each view model owner gets its own instance.
    viewModel { CouponsListViewModel(get<GetCouponsListUseCase>(), get<BenefitNavigation>()) }

}
