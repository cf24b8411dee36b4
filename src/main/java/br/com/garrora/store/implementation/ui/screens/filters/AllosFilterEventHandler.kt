/*
 * Turns filter screen events into navigation commands and analytics events. Back and apply-filters
 * events are sent as navigation actions on the channel of the default navigator. Tracking events
 * build a "clique_filtro" Event whose parameters depend on the filter category, then send it
 * through the tracking view model. Applying filters serializes the selection with Gson into the
 * catalog route and pops the back stack up to and including the existing catalog entry.
 */
package br.com.garrora.store.implementation.ui.screens.filters

import androidx.navigation.NavOptionsBuilder

import br.com.garrora.customer.tracking.shared.model.Event
import br.com.garrora.store.implementation.navigation.AllosStoreDefaultNavigator
import br.com.garrora.store.implementation.navigation.AllosStoreDestination
import br.com.garrora.store.implementation.navigation.AllosStoreNavigationAction
import br.com.garrora.store.implementation.navigation.AllosStoreNavigator
import br.com.garrora.store.implementation.navigation.AllosStoreRouteParam
import br.com.garrora.store.implementation.navigation.StoreRouteArgumentSanitizer
import br.com.garrora.store.implementation.tracking.StoreTrackingViewModel
import br.com.garrora.store.implementation.ui.screens.filters.events.AllosFilterEvent
import com.google.gson.Gson
import java.util.Locale

internal suspend fun handleAllosFilterEvent(
    event: AllosFilterEvent,
    navigator: AllosStoreNavigator,
    model: StoreTrackingViewModel,
    gson: Gson,
    sanitizer: StoreRouteArgumentSanitizer,
) {
    when (event) {
        // The navigator must be an AllosStoreDefaultNavigator, since this cast throws
        // ClassCastException for any other implementation.
        AllosFilterEvent.NavigateBack.INSTANCE -> {
            (navigator as AllosStoreDefaultNavigator)._navigationActions.send(
                AllosStoreNavigationAction.NavigationUp.INSTANCE,
            )
        }

        is AllosFilterEvent.TrackingClickItem -> {
            val option = event.option
            val filter = event.filter

            // This local event shadows the event parameter for the rest of the branch.
            val event = Event("clique_filtro")

            // Ordinals of the filter category: 0 department, 1 sort, 2 brand directory type
            when (filter.category.ordinal) {
                // Sort options are recorded only when selected. Spaces are removed and the label
                // is lowercased, so "Mais Recentes" becomes "maisrecentes".
                1 -> {
                    if (option.isSelected) {
                        event.parameters.addAll(
                            listOf(
                                "filtrar_ordenacao" to
                                    option.label
                                        .replace(" ", "")
                                        .lowercase(Locale.ROOT)
                                        .trim(),
                            ),
                        )
                    }
                }

                // Reads every selected option of the filter, not just the clicked one, and joins
                // them with commas. For example, selected "Lojas" and "Outlet" give
                // "lojas,outlet". The lowercase call here uses the default locale, unlike the sort
                // branch.
                2 -> {
                    val allosFilterOption =
                        filter.options.filter { option -> option.isSelected }
                    val selectedFilters = allosFilterOption.map { option -> option.label.lowercase() }
                    if (selectedFilters.isEmpty()) {
                        event.parameters.addAll(
                            listOf(
                                "filtrar_exibicao_marcas" to
                                    "nenhum-filtro-selecionado",
                            ),
                        )
                    } else {
                        event.parameters.addAll(
                            listOf(
                                "filtrar_exibicao_marcas" to
                                    selectedFilters.joinToString(
                                        separator = ",",
                                    ),
                            ),
                        )
                    }
                }

                // Department labels are sent unchanged, with no trimming or case change.
                0 -> {
                    if (option.isSelected) {
                        event.parameters.addAll(
                            listOf("filtrar_departamento" to option.label),
                        )
                    }
                }
            }
            // Sent for every click, even when no parameter was added, such as a deselected sort or
            // department option or an ordinal outside 0 to 2.
            model.tracking.tracking.sendEvent(event)
        }

        is AllosFilterEvent.TrackingClickApplyFilters -> {
            // The JSON comes ready-made from the event and is forwarded without parsing.
            val jsonSelectedFilters = event.json
            val event =
                Event("clique_filtro").apply {
                    parameters.addAll(listOf("filtrar_exibicao_marcas_bq" to jsonSelectedFilters))
                }
            model.tracking.tracking.sendEvent(event)
        }

        is AllosFilterEvent.ApplyFilters -> {
            val json = gson.toJson(event.selectedFiltersDomain)
            // The serialized selection becomes the filter route argument, and the sanitizer is
            // applied while the route is built.
            val route = AllosStoreDestination.Filter.CATALOG.createRoute(mapOf(AllosStoreRouteParam.Filter.INSTANCE to json), sanitizer)
            // This pattern must match the catalog's registered route template, or popUpTo finds no
            // entry to pop.
            val navRoute = "store_catalog/{" + AllosStoreRouteParam.Filter.INSTANCE.key + "}"
            (navigator as AllosStoreDefaultNavigator)._navigationActions.send(
                AllosStoreNavigationAction.AllosStoreNavigate(route, fun NavOptionsBuilder.() {
                    // Inclusive popping removes the old catalog entry too, so the new catalog with
                    // these filters takes its place instead of stacking on top.
                    popUpTo(navRoute, AllosFilterPopUpToInclusive)
                }),
            )
        }
    }
}
