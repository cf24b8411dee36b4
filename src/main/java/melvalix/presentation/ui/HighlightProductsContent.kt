/*
 * Renders the highlight-products screen from view-model state. HighlightProductsContent passes
 * four things to HighlightProducts: the view model, the response data and the loading flag, which
 * it reads from the view model. HighlightProductsState picks what to draw from the status of a
 * doubly wrapped view state. It shows a padded, themed lazy list of items, an error screen or a
 * loading list.
 */
package melvalix.presentation.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import br.com.garrora.customer.designsystem.viewstate.ViewState
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors
import melvalix.core.data.model.HighlightProductsResponse
import melvalix.presentation.viewmodel.HighlightProductsViewModel
import kotlin.Lazy

/**
 * Reading the State values here subscribes this composable to them, so a new response or loading
 * change recomposes it. The first access to the Lazy value creates the view model.
 */
@Composable
internal fun HighlightProductsContent(
    activity: ComponentActivity,
    viewModel: Lazy<HighlightProductsViewModel>,
    highlightProducts: State<HighlightProductsResponse>,
) {
    HighlightProducts(
        activity,
        viewModel.value,
        highlightProducts.value.data,
        viewModel.value.isLoading.value,
    )
}

@Composable
internal fun HighlightProductsState(
    highlightProducts: State<MutableState<ViewState>>,
    activity: ComponentActivity,
    viewModel: Lazy<HighlightProductsViewModel>,
) {
    // Branches follow the declaration order of the view-state status; any other status renders nothing
    when (highlightProducts.value.value.status.ordinal) {
        // Lazy list built by highlightProductsItems, filling the screen over the theme's light
        // ambient background.
        1 -> {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(LocalAllosColors.current.ambientBaseLight, RectangleShape)
                    .padding(
                        horizontal = AllosDimensions.Padding.paddingSm,
                        vertical = AllosDimensions.Padding.paddingLg,
                    ),
                content = { highlightProductsItems(viewModel) },
            )
        }

        2 -> {
            // Back closes the whole activity. Retry launches a new fetch through the view model.
            AllosErrorScreen(
                onBack = { activity.finish() },
                onRetry = { viewModel.value.getHighlightProducts() },
            )
        }

        // Shows a placeholder loading list while this status holds.
        3 -> AllosLoadingList()

        else -> {
        }
    }
}
