/*
 * Holds an activity and a view model, and opens the search screen when it is given the letter
 * list.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.activity.ComponentActivity
import br.com.garrora.customer.model.marketplace.ShopLetter

private class OpenSearchAction(
    private val viewModel: StoresViewModel,
    private val activity: ComponentActivity,
) : (List<ShopLetter>) -> Unit {

    /**
     * The list passed in becomes the search's letterFilter, and the stored activity is passed
     * along with it.
     */
    override fun invoke(letterCache: List<ShopLetter>) {
        viewModel.openSearchActivity(
            activity = activity,
            letterFilter = letterCache,
        )
    }
}
