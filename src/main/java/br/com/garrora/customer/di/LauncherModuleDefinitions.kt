/*
 * Registers the launcher's API, repository, use case, navigation, local storage and tracking as
 * singletons. Each implementation is bound to its interface, so get() for that interface resolves
 * it. The Retrofit API comes from provideApi with two injected dependencies.
 */
package br.com.garrora.customer.di

import br.com.garrora.bifrost.shared.service.provideApi
import br.com.garrora.customer.launcher.data.LauncherLocalStorage
import br.com.garrora.customer.launcher.data.UserInfoApi
import br.com.garrora.customer.launcher.data.UserInfoRepository
import br.com.garrora.customer.launcher.data.UserInfoRepositoryImpl
import br.com.garrora.customer.launcher.domain.GetUserInfoUseCase
import br.com.garrora.customer.launcher.domain.GetUserInfoUseCaseImpl
import br.com.garrora.customer.launcher.navigation.Navigation
import br.com.garrora.customer.launcher.navigation.NavigationImpl
import br.com.garrora.customer.launcher.tracking.LauncherTracking
import br.com.garrora.customer.launcher.ui.LauncherViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * The launcher's definitions, which LauncherModuleKt fills launcherModule with.
 */
val launcherModuleDefinitions: Module.() -> Unit = {
    single<UserInfoApi> { provideApi(get(), get(), UserInfoApi::class.java) }
    single { UserInfoRepositoryImpl(get()) } bind UserInfoRepository::class
    single { GetUserInfoUseCaseImpl(get()) } bind GetUserInfoUseCase::class
    single { NavigationImpl(get()) } bind Navigation::class
    single { LauncherLocalStorage() }
    single { LauncherTracking() }

    viewModel {
        // Fourteen constructor arguments, resolved by type from the graph when the view model is
        // created. Each type must be registered here or in another loaded module, or resolution
        // fails at that moment.
        LauncherViewModel(
            get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get()
        )
    }
}
