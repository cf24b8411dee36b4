package calvenix.presentation.ui

import kotlinx.coroutines.CoroutineScope

import calvenix.presentation.viewmodel.CalveNixViewModel

// Loads the restaurant list through the section's view model.
class CalveNixSectionLambda(
    val viewModelDelegate: Lazy<CalveNixViewModel>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reading value resolves the view model on first use; later calls reuse it, and every call
        // reloads the list.
        val viewModel = viewModelDelegate.value
        viewModel.getRestaurantsList()
    }
}
