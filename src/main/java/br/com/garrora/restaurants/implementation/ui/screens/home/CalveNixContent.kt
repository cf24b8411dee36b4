/*
 * Draws the restaurants home screen from a Compose-held CalveNixState, picking a loading, error or
 * content view by the status of the restaurants request. On success it narrows the restaurant
 * groups by the applied service filter, then by the search query. Both values are read from the
 * view model's local UI state. It also turns the features data into filter chip configs. User
 * actions leave through callback objects built here: filter picks go with tracking, search changes
 * go to the view model, and restaurant taps reach the redirect lambda with tracking.
 */
package br.com.garrora.restaurants.implementation.ui.screens.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import br.com.garrora.restaurants.implementation.domain.RestaurantDomain
import br.com.garrora.restaurants.implementation.domain.RestaurantGroupDomain
import br.com.garrora.restaurants.implementation.domain.RestaurantServicesDomain
import br.com.garrora.restaurants.implementation.tracking.RestaurantsTrackingViewModel
import br.com.garrora.restaurants.implementation.ui.screens.home.components.RestaurantsServicesFilterConfig
import co.callarel.apolo.core.components.errorscreen.MallErrorScreenStatus
import co.callarel.apolo.core.components.errorscreen.MallNewErrorScreen
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.theme.LocalAppColors

/**
 * Holds everything the screen needs as constructor values, so invoke takes no arguments and reads
 * the current state on each recomposition.
 */
internal class CalveNixContent(
    private val filter: CalveNixFilter,
    private val getRestaurantResources: () -> Unit,
    private val state: State<CalveNixState>,
    private val viewModel: CalveNixViewModel,
    private val filterHistory: List<String>,
    private val defaultAppliedFilter: String?,
    private val tracking: RestaurantsTrackingViewModel,
    private val redirectToRestaurantPage: (RestaurantDomain) -> Unit
) {
    @Composable
    operator fun invoke() {
        when (state.value.restaurants.status) {
            // INITIAL is treated like LOADING, so the screen shows the loading view before the
            // first request has run.
            Status.LOADING, Status.INITIAL -> RestaurantsScreenLoadingContent()
            Status.ERROR -> {
                // An error code of 0 means the request failed on the network
                val status = if (state.value.restaurants.error?.code == 0) {
                    MallErrorScreenStatus.ERROR_NETWORK
                } else {
                    MallErrorScreenStatus.ERROR_DEFAULT
                }
                // The retry lambda is remembered keyed on getRestaurantResources, so the same
                // instance is kept across recompositions until that function changes.
                MallNewErrorScreen(
                    backgroundColor = Color.White,
                    buttonColor = LocalAppColors.current.stepGreen,
                    onTryAgainClick = remember(getRestaurantResources) { { getRestaurantResources() } },
                    errorStatus = status
                )
            }
            Status.SUCCESS -> {
                // Null features data gives an empty filter list, so no chips are built.
                val filters = (state.value.features.data as RestaurantServicesDomain?)?.features ?: emptyList()
                // Recomputed only when the filter value changes. The applied filter and query
                // inside are read from viewModel.stateUiLocal, not from this filter.
                val filterWithRestaurants = remember(filter) {
                    // Null restaurant data becomes an empty list, which yields empty content
                    // rather than an error.
                    val response = state.value.restaurants.data as List<RestaurantGroupDomain>? ?: emptyList()
                    val appliedFilter = viewModel.stateUiLocal.value.filter.appliedFilter
                    // A null applied filter keeps every group. Otherwise a group stays if any
                    // restaurant in it has any service with that filterType. The group keeps all
                    // its restaurants, including ones without the service.
                    response.filter {
                        appliedFilter == null || it.restaurants.any {
                            it.services.any {
                                it.filterType == appliedFilter
                            }
                        }
                    }.let { filteredResponse ->
                        val query = viewModel.stateUiLocal.value.filter.query
                        // A null or blank query skips name filtering, so whitespace alone does not
                        // hide anything.
                        if (query.isNullOrBlank()) {
                            filteredResponse
                        } else {
                            // Each group is rebuilt with only the restaurants whose name contains
                            // the query, ignoring case; for example, query "piz" keeps "Pizzaria".
                            filteredResponse.map {
                                RestaurantGroupDomain(
                                    letter = it.letter,
                                    restaurants = it.restaurants.filter {
                                        it.name.contains(query, true)
                                    }
                                )
                            }.filter {
                                // Groups left with no restaurants after the search are dropped, so
                                // no empty letter headers are shown.
                                it.restaurants.isNotEmpty()
                            }
                        }
                    }
                }
                RestaurantsScreenContent(
                    filterConfigs = run {
                        remember(
                            filter.appliedFilter,
                            filterWithRestaurants,
                            filters
                        ) {
                            // One chip config is built per feature, in the order given by the
                            // features data.
                            filters.map {
                                RestaurantsServicesFilterConfig(
                                    icon = it.icon,
                                    title = it.title,
                                    filterType = it.filterType,
                                    isSelected = it.filterType == (filter.appliedFilter ?: ""),
                                    amount = run {
                                        // The amount is the same for every chip: the total number
                                        // of restaurants across the filtered groups. For example,
                                        // groups holding 3 and 2 give 5 on each chip.
                                        filterWithRestaurants.sumOf { it.restaurants.size }
                                    }
                                )
                            }
                        }
                    },
                    filters = filterWithRestaurants,
                    applyFilter = FilterSelectionCallback(
                        filterHistory = filterHistory,
                        defaultAppliedFilter = defaultAppliedFilter,
                        state = state,
                        tracking = tracking
                    ),
                    searchChanged = CalveNixCallback(
                        filterHistory = filterHistory,
                        viewModel = viewModel
                    ),
                    redirectToRestaurantPage = RestaurantRedirectCallback(
                        redirectToRestaurantPage = redirectToRestaurantPage,
                        tracking = tracking
                    )
                )
            }
            else -> {}
        }
    }
}
