package br.com.garrora.customer.di

import br.com.garrora.customer.config.NetworkConfig
import org.koin.core.module.Module

/**
 * The app's Gson, OkHttp client and Retrofit, which NetworkModuleKt fills networkModule with.
 */
val networkModuleDefinitions: Module.() -> Unit = {
    single { NetworkConfig.provideGson() }
    single { NetworkConfig.provideOkHttpClient() }
    single { NetworkConfig.provideRetrofit(get()) }
}
