/*
 * Koin definitions for tracking: a single FirebaseAnalytics tied to the application, plus single
 * instances of the use case and the repository. Each of these two is also bound to its interface,
 * so callers can request TrackingUseCase or TrackingRepository.
 */
@file:JvmName("TrackingModuleKt")

package br.com.garrora.customer.tracking.implementation.di

import br.com.garrora.customer.tracking.implementation.data.TrackingRepositoryImpl
import br.com.garrora.customer.tracking.implementation.domain.TrackingUseCaseImpl
import br.com.garrora.customer.tracking.shared.data.TrackingRepository
import br.com.garrora.customer.tracking.shared.domain.TrackingUseCase

import com.google.firebase.analytics.FirebaseAnalytics

import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.bind
import org.koin.dsl.module

val trackingModule = module {
    single { FirebaseAnalytics.getInstance(androidApplication()) }

    single {
        // Its three constructor arguments are resolved by type from the Koin graph.
        TrackingUseCaseImpl(
            get(),
            get(),
            get()
        )
    } bind TrackingUseCase::class

    single {
        // UserLocalStorage has no definition here, so the running Koin graph must supply one.
        TrackingRepositoryImpl(
            firebaseAnalytics = get(),
            userLocalStorage = get()
        )
    } bind TrackingRepository::class
}
