/*
 * Registers the others menu's bindings. The terms navigation gets the Android context. The
 * repository, MenuNavigation and tracking are rebuilt on every request, while the menu and
 * tracking view models go through Koin's viewModel DSL.
 */
package br.com.garrora.customer.features.home.di

import br.com.garrora.customer.features.home.navigation.TermsOfUseNavigationImpl
import br.com.garrora.customer.features.home.othersmenu.MenuNavigation
import br.com.garrora.customer.features.home.othersmenu.OthersMenuViewModel
import br.com.garrora.customer.features.home.othersmenu.tracking.MenuTracking
import br.com.garrora.customer.features.home.othersmenu.tracking.MenuTrackingViewModel
import br.com.garrora.customer.repository.TermsOfUseRepository
import br.com.garrora.navigation.TermsOfUseNavigation
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

// The others menu and the terms of use it opens: their view model, navigation bundle and tracking.
@JvmField
val termsOfUseModule = module {
    factory<TermsOfUseNavigation> { TermsOfUseNavigationImpl(androidContext()) }
    factory { TermsOfUseRepository(get(), get()) }
    // MenuNavigation takes seventeen dependencies, each inferred from its parameter type. Every
    // one needs a binding in the graph, or the first request fails at runtime.
    factory {
        MenuNavigation(
            get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get()
        )
    }
    viewModel { OthersMenuViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { MenuTracking(get()) }
    viewModel { MenuTrackingViewModel(get()) }
}
