/*
 * Composable content for the catalog destination: reads the optional filter argument from the back
 * stack entry, parses it from JSON into selected filters, and hands it to the catalog screen with
 * the navigator and bottom-bar flag.
 */
package br.com.garrora.store.implementation.ui.navhost

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import br.com.garrora.store.implementation.domain.model.AllosSelectedFiltersDomain
import br.com.garrora.store.implementation.navigation.AllosStoreNavigator
import br.com.garrora.store.implementation.ui.screens.catalog.AllosStoreCatalogScreen
import com.google.gson.Gson

internal class AllosStoreNavHostLambda2(
    private val navigator: AllosStoreNavigator,
    private val showBottomBar: Boolean,
    private val gson: Gson
) {
  @Composable
  operator fun invoke(backStackEntry: NavBackStackEntry) {
    // A missing arguments bundle or absent filter key leaves filter null, and the screen receives
    // null.
    val filter = backStackEntry.arguments?.getString("filter")?.let {
      gson.fromJson(it, AllosSelectedFiltersDomain::class.java)
    }
    AllosStoreCatalogScreen(
        navigator = navigator,
        showBottomBar = showBottomBar,
        allosSelectedFiltersDomain = filter
    )
  }
}
