/*
 * Declares the Koin module that wires the store feature: the API client, repository, filter and
 * catalog use cases, navigation, tracking, and the four ViewModels that consume them. Definitions
 * made with single are built once and shared, so the API, FilterStorage, AllosStoreRuleImpl and
 * the navigator each have one instance, while factory definitions give every caller a new object.
 * Resolution is lazy: Koin builds an object and its dependencies only when a get call asks for it,
 * so an unresolvable type fails at that call rather than when the module loads.
 */
package br.com.garrora.store.implementation.di

import br.com.garrora.bifrost.shared.domain.BifrostUseCase
import br.com.garrora.costumer.features.benefits.shared.usecase.GetBenefitsByStoreIdUseCase
import br.com.garrora.customer.repository.BenefitsUseCase
import br.com.garrora.store.implementation.data.local.FilterStorage
import br.com.garrora.store.implementation.data.repository.AllosStoresRepositoryImpl
import br.com.garrora.store.implementation.data.service.AllosStoresApi
import br.com.garrora.store.implementation.domain.repository.AllosStoresRepository
import br.com.garrora.store.implementation.domain.rule.AllosStoreBottomNavigationRule
import br.com.garrora.store.implementation.domain.rule.AllosStoreRule
import br.com.garrora.store.implementation.domain.rule.AllosStoreRuleImpl
import br.com.garrora.store.implementation.domain.usecase.AllosApplySelectedFiltersUseCase
import br.com.garrora.store.implementation.domain.usecase.AllosApplySelectedFiltersUseCaseImpl
import br.com.garrora.store.implementation.domain.usecase.AllosClearFiltersUseCase
import br.com.garrora.store.implementation.domain.usecase.AllosClearFiltersUseCaseImpl
import br.com.garrora.store.implementation.domain.usecase.AllosFiltersGenerateSelectionsJsonUseCase
import br.com.garrora.store.implementation.domain.usecase.AllosFiltersGenerateSelectionsJsonUseCaseImpl
import br.com.garrora.store.implementation.domain.usecase.AllosGetAvailableFiltersUseCase
import br.com.garrora.store.implementation.domain.usecase.AllosGetAvailableFiltersUseCaseImpl
import br.com.garrora.store.implementation.domain.usecase.AllosGetSelectedFiltersUseCase
import br.com.garrora.store.implementation.domain.usecase.AllosGetStoreCatalogUseCase
import br.com.garrora.store.implementation.domain.usecase.AllosGetStoreCatalogUseCaseImpl
import br.com.garrora.store.implementation.domain.usecase.AllosGetStoreDetailsUseCase
import br.com.garrora.store.implementation.domain.usecase.AllosGetStoreDetailsUseCaseImpl
import br.com.garrora.store.implementation.domain.usecase.AllosMarkSelectedFiltersUseCase
import br.com.garrora.store.implementation.domain.usecase.AllosMarkSelectedFiltersUseCaseImpl
import br.com.garrora.store.implementation.domain.usecase.AllosStoreBottomNavigationUseCase
import br.com.garrora.store.implementation.domain.usecase.AllosStoreBottomNavigationUseCaseImpl
import br.com.garrora.store.implementation.domain.usecase.AllosStoreCategoryUseCase
import br.com.garrora.store.implementation.domain.usecase.AllosStoreCategoryUseCaseImpl
import br.com.garrora.store.implementation.domain.usecase.AllosStoreGroupByLetterUseCase
import br.com.garrora.store.implementation.domain.usecase.AllosStoreGroupByLetterUseCaseImpl
import br.com.garrora.store.implementation.domain.usecase.AllosUpdateFiltersUseCase
import br.com.garrora.store.implementation.domain.usecase.AllosUpdateFiltersUseCaseImpl
import br.com.garrora.store.implementation.navigation.AllosStoreDefaultNavigator
import br.com.garrora.store.implementation.navigation.AllosStoreNavigator
import br.com.garrora.store.implementation.navigation.AllosStoresNavigationImpl
import br.com.garrora.store.implementation.tracking.StoreTracking
import br.com.garrora.store.implementation.tracking.StoreTrackingViewModel
import br.com.garrora.store.implementation.ui.screens.details.AllosStoreDetailsScreenViewModel
import br.com.garrora.store.implementation.ui.screens.filters.AllosFilterViewModel
import br.com.garrora.store.implementation.ui.viewmodels.AllosStoreCatalogViewModel
import br.com.garrora.store.shared.navigation.AllosStoresNavigation

import br.com.garrora.bifrost.shared.service.provideApi
import br.com.garrora.store.implementation.domain.usecase.AllosGetSelectedFiltersUseCaseImpl

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.withOptions
import org.koin.dsl.module

val storesModule = module {

    single<AllosStoresApi> {
        // The second argument has no explicit type; Koin infers it from provideApi's parameter and
        // resolves it when the API is first requested, after which the same client is reused.
        provideApi(get<BifrostUseCase>(), get(), AllosStoresApi::class.java)
    }

    // Each factoryOf or singleOf entry registers the implementation under its own class, and bind
    // adds the interface as a second type, so get works with either.
    factoryOf(::AllosStoresRepositoryImpl) {
        bind<AllosStoresRepository>()
    }

    // One FilterStorage lives for the whole Koin scope, so every factory-built object that takes
    // it as a constructor argument sees the same instance, even though those objects are rebuilt
    // per request.
    single { FilterStorage() }

    factoryOf(::AllosGetStoreCatalogUseCaseImpl) {
        bind<AllosGetStoreCatalogUseCase>()
    }

    factoryOf(::AllosStoreGroupByLetterUseCaseImpl) {
        bind<AllosStoreGroupByLetterUseCase>()
    }

    factoryOf(::AllosGetStoreDetailsUseCaseImpl) {
        bind<AllosGetStoreDetailsUseCase>()
    }

    factoryOf(::AllosStoreBottomNavigationUseCaseImpl) {
        bind<AllosStoreBottomNavigationUseCase>()
    }

    factoryOf(::AllosGetAvailableFiltersUseCaseImpl) {
        bind<AllosGetAvailableFiltersUseCase>()
    }

    // Registered as single, unlike the use cases around it, so every consumer receives the same
    // AllosStoreRuleImpl.
    singleOf(::AllosStoreRuleImpl) {
        bind<AllosStoreRule>()
    }

    factoryOf(::AllosClearFiltersUseCaseImpl) {
        bind<AllosClearFiltersUseCase>()
    }

    // Uses an explicit constructor call instead of factoryOf; the result is the same kind of
    // factory registration, with the repository resolved by its interface type.
    factory {
        AllosGetSelectedFiltersUseCaseImpl(
            get<AllosStoresRepository>())
    } withOptions {
        bind<AllosGetSelectedFiltersUseCase>()
    }

    factoryOf(::AllosUpdateFiltersUseCaseImpl) {
        bind<AllosUpdateFiltersUseCase>()
    }

    factoryOf(::AllosApplySelectedFiltersUseCaseImpl) {
        bind<AllosApplySelectedFiltersUseCase>()
    }

    factoryOf(::AllosMarkSelectedFiltersUseCaseImpl) {
        bind<AllosMarkSelectedFiltersUseCase>()
    }

    factoryOf(::AllosStoreCategoryUseCaseImpl) {
        bind<AllosStoreCategoryUseCase>()
    }

    factoryOf(::AllosFiltersGenerateSelectionsJsonUseCaseImpl) {
        bind<AllosFiltersGenerateSelectionsJsonUseCase>()
    }

    // No bind here, so this rule is resolvable only as AllosStoreBottomNavigationRule itself.
    factoryOf(::AllosStoreBottomNavigationRule)

    factoryOf(::AllosStoresNavigationImpl) {
        bind<AllosStoresNavigation>()
    }

    // The explicit type parameter registers the navigator only as AllosStoreNavigator, so a
    // request for AllosStoreDefaultNavigator would not match.
    single<AllosStoreNavigator> { AllosStoreDefaultNavigator() }

    // The argument type is inferred from StoreTracking's constructor; being a factory, each
    // request builds a new tracker.
    factory { StoreTracking(get()) }

    // ViewModel definitions go through the Android ViewModel machinery, so an instance survives
    // configuration changes for its owner and is rebuilt only for a new owner.
    viewModel {
        // Named arguments keep this call independent of constructor parameter order. The
        // group-by-letter use case is requested by its concrete Impl class, which resolves because
        // factoryOf registers that class as the primary type; each get yields a fresh factory
        // instance held by this ViewModel.
        AllosStoreCatalogViewModel(
            getStoreCatalogsUseCase = get<AllosGetStoreCatalogUseCase>(),
            groupByLetterUseCase  = get<AllosStoreGroupByLetterUseCaseImpl>(),
            benefitsUseCase = get<BenefitsUseCase>(),
            bottomNavigationUseCase = get<AllosStoreBottomNavigationUseCase>(),
            categoryUseCase = get<AllosStoreCategoryUseCase>(),
            clearFiltersUseCase = get<AllosClearFiltersUseCase>()
        )
    }

    viewModel {
        // Koin throws at this point if no loaded module defines GetBenefitsByStoreIdUseCase.
        AllosStoreDetailsScreenViewModel(
            getStoreDetailsUseCase = get<AllosGetStoreDetailsUseCase>(),
            getBenefitsByStoreIdUseCase = get<GetBenefitsByStoreIdUseCase>(),
        )
    }

    viewModel {
        // Since StoreTracking is a factory, each StoreTrackingViewModel gets its own tracker
        // rather than a shared one.
        StoreTrackingViewModel(get<StoreTracking>())
    }

    viewModel {
        // Arguments are positional, so their order must match the constructor's parameter order;
        // the mark and apply use cases are requested by their concrete Impl classes, which resolve
        // because those classes are the primary registered types.
        AllosFilterViewModel(
            get<AllosGetAvailableFiltersUseCase>(),
            get<AllosMarkSelectedFiltersUseCaseImpl>(),
            get<AllosUpdateFiltersUseCase>(),
            get<AllosClearFiltersUseCase>(),
            get<AllosApplySelectedFiltersUseCaseImpl>(),
            get<AllosFiltersGenerateSelectionsJsonUseCase>()
        )
    }
}
