/*
 * Registers the onboarding dependencies with Koin, which resolves each get() by type from this or
 * other loaded modules.
 */
package br.com.garrora.costumer.features.onboarding.di

import br.com.garrora.costumer.features.onboarding.OnboardingItemFactory
import br.com.garrora.costumer.features.onboarding.OnboardingNavigation
import br.com.garrora.costumer.features.onboarding.OnboardingNavigationImpl
import br.com.garrora.costumer.features.onboarding.OnboardingViewModel
import br.com.garrora.costumer.features.onboarding.tracking.OnboardingTracking
import br.com.garrora.costumer.features.onboarding.tracking.OnboardingTrackingViewModel
import br.com.garrora.customer.localstorage.OnboardingLocalStorage
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel

val onboardingModule = module {

    // factory builds a fresh OnboardingItemFactory on every injection.
    factory { OnboardingItemFactory(get(), get(), get()) }

    // One shared instance, also resolvable when OnboardingNavigation is requested.
    single { OnboardingNavigationImpl(get()) } bind OnboardingNavigation::class
    single { OnboardingTracking(get()) }
    single { OnboardingLocalStorage() }

    // Koin ties these to the Android ViewModel lifecycle.
    viewModel { OnboardingViewModel(get(), get(), get()) }
    viewModel { OnboardingTrackingViewModel(get()) }
}
