/*
 * Registers the profile feature's objects with Koin: two network API clients, a mapper,
 * repositories, tracking, navigation, the incremental-profile use cases and manager, and the view
 * models for the profile, partner and incremental form screens. Koin runs each get() only when a
 * definition is first requested, so the order of declarations inside the module does not matter.
 * Context, BifrostUseCase, the local storages, UserCredentials and LogoutUseCase must come from
 * other modules loaded into the same Koin application. Singles are shared for the container's
 * lifetime, factories are rebuilt on every injection, and view models are scoped to the Android
 * owner that requests them.
 */
package br.com.garrora.customer.profile.implementation.di

import android.content.Context

import br.com.garrora.bifrost.shared.domain.BifrostUseCase
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.data.source.AddressLocalStorage
import br.com.garrora.customer.data.source.BenefitLocalStorage
import br.com.garrora.customer.data.source.CartLocalStorage
import br.com.garrora.customer.features.shared.data.ProfileRepository
import br.com.garrora.customer.features.shared.domain.GetProfileIncrementModalIntervalUseCase
import br.com.garrora.customer.features.shared.domain.GetProfileIncrementModalLastShowUseCase
import br.com.garrora.customer.features.shared.domain.MarkProfileIncrementalModalAsShownUseCase
import br.com.garrora.customer.features.shared.domain.ProfileIncrementFormUseCase
import br.com.garrora.customer.features.shared.domain.ProfileIncrementalFrequencyCompletedUseCase
import br.com.garrora.customer.features.shared.domain.ProfileIncrementalRepeatFrequencyUseCase
import br.com.garrora.customer.features.shared.domain.ProfileIncrementalSkipUseCase
import br.com.garrora.customer.features.shared.domain.ProfileUseCase
import br.com.garrora.customer.features.shared.domain.UpdateUserInfoUseCase
import br.com.garrora.customer.features.shared.manager.ProfileIncrementManager
import br.com.garrora.customer.features.shared.model.UserMapper
import br.com.garrora.customer.features.shared.navigation.ProfileNavigation
import br.com.garrora.customer.features.shared.service.ProfileApi
import br.com.garrora.customer.localstorage.UserCredentials
import br.com.garrora.customer.localstorage.UserLocalStorage
import br.com.garrora.customer.profile.implementation.data.ProfileRepositoryImpl
import br.com.garrora.customer.profile.implementation.data.repository.PartnerRepository
import br.com.garrora.customer.profile.implementation.data.repository.PartnerRepositoryImpl
import br.com.garrora.customer.profile.implementation.domain.GetProfileIncrementModalIntervalUseCaseImpl
import br.com.garrora.customer.profile.implementation.domain.GetProfileIncrementModalLastShowUseCaseImpl
import br.com.garrora.customer.profile.implementation.domain.MarkProfileIncrementalModalAsShownUseCaseImpl
import br.com.garrora.customer.profile.implementation.domain.ProfileIncrementFormUseCaseImpl
import br.com.garrora.customer.profile.implementation.domain.ProfileIncrementalFrequencyCompletedUseCaseImpl
import br.com.garrora.customer.profile.implementation.domain.ProfileIncrementalRepeatFrequencyUseCaseImpl
import br.com.garrora.customer.profile.implementation.domain.ProfileIncrementalSkipUseCaseImpl
import br.com.garrora.customer.profile.implementation.domain.ProfileUseCaseImpl
import br.com.garrora.customer.profile.implementation.domain.UpdateUserInfoUseCaseImpl
import br.com.garrora.customer.profile.implementation.manager.ProfileIncrementManagerImpl
import br.com.garrora.customer.profile.implementation.navigation.ProfileNavigationImpl
import br.com.garrora.customer.profile.implementation.service.PartnerApi
import br.com.garrora.customer.profile.implementation.tracking.ProfileTracking
import br.com.garrora.customer.profile.implementation.tracking.ProfileTrackingViewModel
import br.com.garrora.customer.profile.implementation.ui.ProfileViewModel
import br.com.garrora.customer.profile.implementation.ui.incremental.ResourceData
import br.com.garrora.customer.profile.implementation.ui.incremental.ResourceDataProvider
import br.com.garrora.customer.profile.implementation.ui.incremental.birthday.BirthdayFormViewModel
import br.com.garrora.customer.profile.implementation.ui.incremental.cep.ZipCodeFormViewModel
import br.com.garrora.customer.profile.implementation.ui.incremental.form.ProfileIncrementalFormViewModel
import br.com.garrora.customer.profile.implementation.ui.incremental.gender.GenderFormViewModel
import br.com.garrora.customer.profile.implementation.ui.incremental.income.IncomeFormViewModel
import br.com.garrora.customer.profile.implementation.ui.incremental.maritalstatus.MaritalStatusFormViewModel
import br.com.garrora.customer.profile.implementation.ui.incremental.optin.ProfileIncrementalOptInViewModel
import br.com.garrora.customer.profile.implementation.ui.partner.PartnerViewModel
import br.com.garrora.insider.shared.usecase.LogoutUseCase

import br.com.garrora.bifrost.shared.service.provideApi

import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

val profileModule = module {
    // Declared as a single so one client is built and reused. NetworkConfig.provideApi builds it
    // from the application Context and the interface class.
    single<ProfileApi> {
        NetworkConfig.provideApi(
            context = get<Context>(),
            clazz = ProfileApi::class.java,
        )
    }
    // Uses the top-level provideApi, which also takes BifrostUseCase, not the NetworkConfig
    // variant used for ProfileApi.
    single<PartnerApi> {
        provideApi(
            bifrostUseCase = get<BifrostUseCase>(),
            context = get<Context>(),
            clazz = PartnerApi::class.java,
        )
    }
    // One shared instance serves every consumer, including ProfileRepositoryImpl.
    single { UserMapper() }
    // Both arguments are resolved from the constructor's parameter types. The bind lets this same
    // singleton be requested as ProfileUseCase, which is how ProfileViewModel receives it.
    single { ProfileUseCaseImpl(get(), get()) } bind ProfileUseCase::class
    single { ProfileNavigationImpl(get()) } bind ProfileNavigation::class
    single {
        ProfileTracking(get())
    }

    // The explicit type arguments show where each dependency comes from. The storages and
    // UserCredentials come from other modules, while ProfileApi, UserMapper and ProfileTracking
    // are the singletons above. The bind to ProfileRepository is what PartnerViewModel resolves.
    single { ProfileRepositoryImpl(
        api = get<ProfileApi>(),
        localStorage = get<UserLocalStorage>(),
        userCredentials = get<UserCredentials>(),
        localCartStorage = get<CartLocalStorage>(),
        benefitLocalStorage = get<BenefitLocalStorage>(),
        addressLocalStorage = get<AddressLocalStorage>(),
        userMapper = get<UserMapper>(),
        profileTracking = get<ProfileTracking>(),
    ) } bind ProfileRepository::class
    viewModel {
        ProfileViewModel(
            profileUseCase = get<ProfileUseCase>(),
            logout = get<LogoutUseCase>(),
        )
    } bind ProfileViewModel::class
    // PartnerRepository is only defined further down, which works because lookup happens when the
    // view model is created. contactUsNavigation has no type argument, so its type is inferred
    // from the constructor parameter and must be defined in another module.
    viewModel {
        PartnerViewModel(
            repository = get<PartnerRepository>(),
            profileRepository = get<ProfileRepository>(),
            contactUsNavigation = get()
        )
    }
    // singleOf resolves every PartnerRepositoryImpl constructor parameter with get(). A new
    // constructor parameter therefore needs a matching definition somewhere, but no edit here.
    singleOf(::PartnerRepositoryImpl) { bind<PartnerRepository>() }

    // Gets the same ProfileTracking singleton that ProfileRepositoryImpl uses, so the screen and
    // the repository report through one tracker instance.
    viewModel {
        ProfileTrackingViewModel(get<ProfileTracking>())
    } bind ProfileTrackingViewModel::class

    viewModel {
        ProfileIncrementalOptInViewModel(get<MarkProfileIncrementalModalAsShownUseCase>())
    }
    // Each positional get() is matched by its parameter's type. If a form view model's constructor
    // gains or loses a parameter, the number of get() calls here must change too, or the module
    // stops compiling.
    viewModel { ZipCodeFormViewModel(get(), get(), get(), get(), get()) }
    viewModel { BirthdayFormViewModel(get(), get(), get(), get(), get()) }
    viewModel { IncomeFormViewModel(get(), get(), get(), get(), get()) }
    // The gender and marital status forms take six dependencies, one more than the zip code,
    // birthday and income forms.
    viewModel { GenderFormViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { MaritalStatusFormViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel {
        ProfileIncrementalFormViewModel(
            profileIncrementManager = get<ProfileIncrementManager>(),
            profileNavigation = get<ProfileNavigation>(),
        )
    }

    // These are factories, so every injection builds a new object. Two view models asking for the
    // same interface get separate instances, and each ProfileIncrementalFormViewModel gets its own
    // ProfileIncrementManager.
    factoryOf(::GetProfileIncrementModalIntervalUseCaseImpl) { bind<GetProfileIncrementModalIntervalUseCase>() }
    factoryOf(::MarkProfileIncrementalModalAsShownUseCaseImpl) { bind<MarkProfileIncrementalModalAsShownUseCase>() }
    factoryOf(::ProfileIncrementManagerImpl) { bind<ProfileIncrementManager>() }
    factoryOf(::GetProfileIncrementModalLastShowUseCaseImpl) { bind<GetProfileIncrementModalLastShowUseCase>() }
    factoryOf(::UpdateUserInfoUseCaseImpl) { bind<UpdateUserInfoUseCase>() }
    // The bind adds ResourceDataProvider as a second type, so this factory can be resolved as that
    // interface as well as ResourceData.
    factoryOf(::ResourceData) { bind<ResourceDataProvider>() }
    factoryOf(::ProfileIncrementFormUseCaseImpl) { bind<ProfileIncrementFormUseCase>() }
    factoryOf(::ProfileIncrementalRepeatFrequencyUseCaseImpl) { bind<ProfileIncrementalRepeatFrequencyUseCase>() }
    factoryOf(::ProfileIncrementalSkipUseCaseImpl) { bind<ProfileIncrementalSkipUseCase>() }
    factoryOf(::ProfileIncrementalFrequencyCompletedUseCaseImpl) { bind<ProfileIncrementalFrequencyCompletedUseCase>() }
}
