/*
 * Starts the highlight-products fetch inside a coroutine scope, creating the lazily held view
 * model first if needed.
 */
package melvalix.presentation.ui

import melvalix.presentation.viewmodel.HighlightProductsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.Lazy

internal fun CoroutineScope.HighlightProductsSection1(
    viewModel: Lazy<HighlightProductsViewModel>,
) {
    viewModel.value.getHighlightProducts()
}
