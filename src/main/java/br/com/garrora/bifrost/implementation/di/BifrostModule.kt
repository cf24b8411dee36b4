/*
 * Registers Koin singletons for the Bifrost feature, where the API client is built from the use
 * case, the use case wraps the repository, and the repository reads remote config and certificate
 * local storage. Each single is created once on first lookup, so declaration order does not
 * matter, but Context and RemoteConfigUseCase must be registered in another module.
 */
package br.com.garrora.bifrost.implementation.di

import android.content.Context

import androidx.work.Configuration

import br.com.garrora.bifrost.implementation.data.BifrostRepositoryImpl
import br.com.garrora.bifrost.implementation.data.CertificateLocalStorageImpl
import br.com.garrora.bifrost.implementation.domain.BifrostUseCaseImpl
import br.com.garrora.bifrost.shared.data.BifrostRepository
import br.com.garrora.bifrost.shared.data.CertificateLocalStorage
import br.com.garrora.bifrost.shared.data.CertificateRepository
import br.com.garrora.bifrost.shared.domain.BifrostUseCase
import br.com.garrora.bifrost.shared.service.BifrostApi
import br.com.garrora.bifrost.shared.service.provideApi
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase

import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

val bifrostModule = module(false) {

    single<BifrostApi> {
        val context = get<Context>()
        provideApi(
            get<BifrostUseCase>(),
            context,
            BifrostApi::class.java
        )
    }

    // Registered under both the concrete class and the shared interface, so either lookup returns
    // the same instance.
    single<CertificateLocalStorageImpl> { CertificateLocalStorageImpl() } bind CertificateLocalStorage::class

    single {
        // Exposed as the shared CertificateRepository type, but its storage argument is the
        // customer package's CertificateLocalStorage, which is a different type from the shared
        // one bound above.
        br.com.garrora.customer.repository.CertificateRepository(
        get<RemoteConfigUseCase>(),
        get<br.com.garrora.customer.localstorage.CertificateLocalStorage>())
    } binds arrayOf(CertificateRepository::class)

    single<BifrostRepositoryImpl> {
        BifrostRepositoryImpl(
            remoteConfigUseCase = get(),
            certificateLocalStorage = get<CertificateLocalStorage>()
        )
    } bind BifrostRepository::class

    single<BifrostUseCaseImpl> {
        BifrostUseCaseImpl(
            repository = get<BifrostRepository>()
        )
    } bind BifrostUseCase::class
}
