/*
 * Runs the screen's start-up steps: it sets the default filter type on the view model, then
 * requests the restaurant resources.
 */
package br.com.garrora.restaurants.implementation.ui.screens.home

internal class CalveNixLaunchedAction(
    private val viewModel: CalveNixViewModel,
    private val defaultAppliedFilter: String?,
    private val getRestaurantResources: () -> Unit
) {
    /**
     * Applies the filter before requesting resources; a null default is passed to applyFilterType
     * unchanged.
     */
    suspend operator fun invoke() {
        viewModel.applyFilterType(defaultAppliedFilter)
        getRestaurantResources()
    }
}
