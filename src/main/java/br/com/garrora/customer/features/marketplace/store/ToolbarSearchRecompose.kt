/*
 * Composable lambda object that renders ToolbarSearch with the captured view model and back
 * handler, passing the Boolean-returning handler itself rather than a wrapper.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.runtime.Composable
import br.com.garrora.customer.features.marketplace.store.viewmodel.StoreSearchViewModel

internal class ToolbarSearchRecompose(
    private val viewModel: StoreSearchViewModel,
    private val onBackPressed: () -> Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ToolbarSearch(
            storeSearchViewModel = viewModel,
            onBackPressed = onBackPressed
        )
    }
}
