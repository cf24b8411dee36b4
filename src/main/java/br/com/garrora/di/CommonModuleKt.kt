/*
 * Declares Koin singleton definitions: facebookModule provides the analytics helper and facade,
 * and commonModule provides local storage, credentials and a date formatter. Each single is built
 * once per container when it is first requested.
 */
@file:JvmName("CommonModuleKt")

package br.com.garrora.di

import br.com.garrora.customer.formatter.DateFormatter
import br.com.garrora.customer.localstorage.CertificateLocalStorage
import br.com.garrora.customer.localstorage.UserCredentials
import br.com.garrora.customer.localstorage.UserLocalStorage
import br.com.garrora.customer.localstorage.UserStorage
import br.com.garrora.facebook.FacebookFacade
import br.com.garrora.facebook.util.FacebookAnalyticsHelper
import br.com.garrora.featuremanager.localstorage.FeatureManagerLocalStorage
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val facebookModule = module {
    single { FacebookAnalyticsHelper() }
    single { FacebookFacade(get(), get(), get()) }
}

val commonModule: Module = module {

    // Requests for UserStorage receive this same UserLocalStorage instance.
    single { UserLocalStorage() } bind UserStorage::class
    // An anonymous object that relies only on DateFormatter's default members.
    single<DateFormatter> { object : DateFormatter {} }
    single { CertificateLocalStorage() }
    single { UserCredentials(get()) }
    single { FeatureManagerLocalStorage() }
}
