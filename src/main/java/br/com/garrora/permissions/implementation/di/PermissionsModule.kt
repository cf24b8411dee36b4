/*
 * Builds the Koin module for the permissions feature. Tracking, navigation and the permissions
 * manager are singletons, and the two view models come from Koin's view-model factories. The
 * manager's Context is resolved from the container, so a Context must already be registered.
 */
package br.com.garrora.permissions.implementation.di

import android.content.Context
import br.com.garrora.permissions.implementation.navigation.PermissionsNavigationImpl
import br.com.garrora.permissions.implementation.tracking.PermissionTrackingViewModel
import br.com.garrora.permissions.implementation.tracking.PermissionsTracking
import br.com.garrora.permissions.implementation.ui.PermissionsViewModel
import br.com.garrora.permissions.implementation.utils.PermissionsManagerImpl
import br.com.garrora.permissions.shared.navigation.PermissionsNavigation
import br.com.garrora.permissions.shared.utils.PermissionsManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val permissionsModule =
    module {
        single { PermissionsTracking(get()) }
        // singleOf resolves constructor arguments from the container, and bind exposes the
        // instance under the PermissionsNavigation interface.
        singleOf(::PermissionsNavigationImpl) { bind<PermissionsNavigation>() }
        single {
            val context: Context = get()
            PermissionsManagerImpl(context)
        } bind PermissionsManager::class
        viewModelOf(::PermissionsViewModel)
        viewModel { PermissionTrackingViewModel(get()) }
    }
