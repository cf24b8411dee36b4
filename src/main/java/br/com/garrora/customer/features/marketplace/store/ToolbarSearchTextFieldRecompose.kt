/*
 * Composable lambda object that renders ToolbarSearchTextField with a view model and modifier
 * fixed at construction, so the same constraints and padding are reused on every invocation.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.garrora.customer.features.marketplace.store.viewmodel.StoreSearchViewModel

internal class ToolbarSearchTextFieldRecompose(
    private val viewModel: StoreSearchViewModel,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ToolbarSearchTextField(
            storeSearchViewModel = viewModel,
            modifier = modifier
        )
    }
}
