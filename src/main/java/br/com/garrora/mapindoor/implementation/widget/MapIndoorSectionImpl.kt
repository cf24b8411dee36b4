/*
 * Shows an indoor-map entry card in a primary or secondary layout, chosen by the section type.
 * Both layouts use the same click behaviour: they record a CTA tracking event, then open the
 * indoor map screen. The navigation and tracking view models come from a private Koin helper. That
 * helper resolves them from the root scope and stores them in the current composition's
 * ViewModelStore.
 */
package br.com.garrora.mapindoor.implementation.widget

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import br.com.garrora.mapindoor.implementation.tracking.MapIndoorTrackingViewModel
import br.com.garrora.mapindoor.implementation.ui.MapIndoorViewModel
import br.com.garrora.mapindoor.shared.widget.MapIndoorSection
import br.com.garrora.mapindoor.shared.widget.MapIndoorSectionType
import co.callarel.apolo.core.theme.Dimensions
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.androidx.viewmodel.ext.android.toExtras
import org.koin.core.context.GlobalContext
import org.koin.androidx.compose.defaultExtras
import org.koin.core.annotation.KoinInternalApi

class MapIndoorSectionImpl : MapIndoorSection {
    @Composable
    override fun MapIndoorComponent(type: MapIndoorSectionType) {
        // Both view models are resolved on every composition before the branch, so a type that
        // renders nothing still creates or looks them up.
        val mapIndoorViewModel: MapIndoorViewModel = koinViewModelScoped<MapIndoorViewModel>()
        val trackingViewModel: MapIndoorTrackingViewModel = koinViewModelScoped<MapIndoorTrackingViewModel>()

        when (type) {
            MapIndoorSectionType.PRIMARY -> {
                // The tracking call runs before navigation, so the event is recorded even though
                // the new screen opens right after.
                MapIndoorPrimary(
                    modifier = Modifier.padding(Dimensions.dimen_16dp),
                    onClick = {
                        trackingViewModel.tracking.tracking.clickCta(
                            "ver-mapa-interno",
                            "mapa-interno",
                        )
                        mapIndoorViewModel.mapIndoorNavigation.openMapIndoorActivity()
                    }
                )
            }

            MapIndoorSectionType.SECONDARY -> {
                MapIndoorSecondary(
                    modifier = Modifier.padding(Dimensions.dimen_16dp),
                    onClick = {
                        trackingViewModel.tracking.tracking.clickCta(
                            "ver-mapa-interno",
                            "mapa-interno",
                        )
                        mapIndoorViewModel.mapIndoorNavigation.openMapIndoorActivity()
                    }
                )
            }

            else -> {}
        }
    }
}

/**
 * Resolves a view model from Koin's root scope for the current [LocalViewModelStoreOwner],
 * using the navigation arguments as extras when the owner is a [NavBackStackEntry].
 */
@Composable
@OptIn(KoinInternalApi::class)
private inline fun <reified T : ViewModel> koinViewModelScoped(): T {
    // Fails with IllegalStateException when the composition has no ViewModelStoreOwner, for
    // example in a preview without one.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val extras = defaultExtras(viewModelStoreOwner)
    // Resolving against the root scope means only definitions in the global context can satisfy
    // the request.
    val rootScope = GlobalContext.get().scopeRegistry.rootScope
    // Only a back stack entry with non-null arguments yields navigation extras; any other owner
    // falls back to the default extras below.
    val navArguments = (viewModelStoreOwner as? NavBackStackEntry)?.arguments
    val navExtras = navArguments?.let { it.toExtras(viewModelStoreOwner) }
    return resolveViewModel(
        T::class,
        viewModelStoreOwner.viewModelStore,
        null,
        navExtras ?: extras,
        null,
        rootScope,
        null,
    ) as T
}
