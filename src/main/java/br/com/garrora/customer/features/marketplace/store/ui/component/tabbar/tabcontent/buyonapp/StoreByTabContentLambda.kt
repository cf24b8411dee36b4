/*
 * Keeps the activity, view model, component list, header and refresh count given to
 * StoreByTabContent and replays that call when invoked with a Composer.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.buyonapp

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer

import br.com.garrora.customer.features.marketplace.store.viewmodel.StoreBuyOnAppTabContentViewModel
import br.com.garrora.customer.model.marketplace.store.StoreDetailsHeaderResponse

/**
 * Recompõe StoreByTabContent com os mesmos argumentos.
 */
class StoreByTabContentLambda(
    private val activity: ComponentActivity,
    private val viewModel: StoreBuyOnAppTabContentViewModel,
    private val listTabComponents: List<Any>,
    private val storeDetailsHeader: StoreDetailsHeaderResponse,
    private val refreshCount: Int,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * Whatever force value arrives is discarded, and changed or 1 sets the lowest bit, so 0x1c00
     * becomes 0x1c01. The result is identical on every call.
     */
    override fun invoke(composer: Composer, force: Int) {
        // bit 1: força a recomposição
        StoreByTabContent(
            activity, viewModel, listTabComponents, storeDetailsHeader, refreshCount, composer, changed or 1
        )
    }
}
