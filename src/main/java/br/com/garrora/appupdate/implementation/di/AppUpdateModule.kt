/*
 * Registers a Koin module that wires the app-update feature. Each use case, repository, navigation
 * helper and event tracker is one shared instance bound to its shared-interface type, and the
 * update screen's view model is built from them. Koin resolves by type when an instance is first
 * needed, so declaration order here doesn't matter. Context, TrackingUseCase, Linking and
 * HomeFeatureNavigation must come from other loaded modules.
 */
package br.com.garrora.appupdate.implementation.di

import android.content.Context
import br.com.garrora.appupdade.shared.data.RemindLaterRepository
import br.com.garrora.appupdade.shared.domain.AppUpdateUseCase
import br.com.garrora.appupdade.shared.domain.CompareVersionUseCase
import br.com.garrora.appupdade.shared.domain.RemindLaterUsaCase
import br.com.garrora.appupdade.shared.navigation.AppUpdateNavigation
import br.com.garrora.appupdate.implementation.data.RemindLaterRepositoryImpl
import br.com.garrora.appupdate.implementation.domain.AppUpdateUseCaseImpl
import br.com.garrora.appupdate.implementation.domain.CompareVersionUseCaseImpl
import br.com.garrora.appupdate.implementation.domain.RemindLaterUsaCaseImpl
import br.com.garrora.appupdate.implementation.events.AppUpdateEvents
import br.com.garrora.appupdate.implementation.navigation.AppUpdateNavigationImpl
import br.com.garrora.appupdate.implementation.ui.UpdateViewModel
import br.com.garrora.customer.tracking.shared.domain.TrackingUseCase
import br.com.garrora.navigation.HomeFeatureNavigation
import br.com.garrora.navigation.linking.Linking
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

val appUpdateUseCaseModule = module {

    // Depends on the three interfaces bound below, and fails on first resolution if any binding is
    // absent.
    single {
        AppUpdateUseCaseImpl(
            get<CompareVersionUseCase>(),
            get<AppUpdateNavigation>(),
            get<RemindLaterUsaCase>()
        )
    } bind AppUpdateUseCase::class

    single {
        // the repository is resolved but not passed to the use case
        get<RemindLaterRepository>()
        RemindLaterUsaCaseImpl()
    } bind RemindLaterUsaCase::class

    single {
        RemindLaterRepositoryImpl()
    } bind RemindLaterRepository::class

    single {
        CompareVersionUseCaseImpl()
    } bind CompareVersionUseCase::class

    // The Context comes from outside this module and is held by this single for as long as Koin
    // keeps it.
    single {
        AppUpdateNavigationImpl(
            get<Context>()
        )
    } bind AppUpdateNavigation::class

    // Has no bind, so callers must request the concrete AppUpdateEvents type, as the view model
    // below does.
    single {
        AppUpdateEvents(get<TrackingUseCase>())
    }

    // Each view model is scoped to the screen that requests it, while its dependencies stay shared
    // singles.
    viewModel {
        UpdateViewModel(
            get<Linking>(),
            get<AppUpdateNavigation>(),
            get<HomeFeatureNavigation>(),
            get<RemindLaterUsaCase>(),
            get<AppUpdateEvents>()
        )
    }
}
