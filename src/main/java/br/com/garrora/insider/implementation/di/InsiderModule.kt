/*
 * Registers Koin singletons for the Insider use cases, binding each implementation to its shared
 * interface so that callers inject only the interface.
 */
package br.com.garrora.insider.implementation.di

import br.com.garrora.insider.implementation.usecase.InitializeInsiderSDKUseCaseImpl
import br.com.garrora.insider.implementation.usecase.LogoutUseCaseImpl
import br.com.garrora.insider.implementation.usecase.SetUserDataUseCaseImpl
import br.com.garrora.insider.shared.usecase.InitializeInsiderSDKUseCase
import br.com.garrora.insider.shared.usecase.LogoutUseCase
import br.com.garrora.insider.shared.usecase.SetUserDataUseCase

import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * Must be loaded into Koin before any of these interfaces is resolved.
 */
val insiderModule =
    module {
        // singleOf creates the instance on first request, with constructor arguments resolved from
        // Koin.
        singleOf(::InitializeInsiderSDKUseCaseImpl) { bind<InitializeInsiderSDKUseCase>() }
        singleOf(::SetUserDataUseCaseImpl) { bind<SetUserDataUseCase>() }
        singleOf(::LogoutUseCaseImpl) { bind<LogoutUseCase>() }
    }
