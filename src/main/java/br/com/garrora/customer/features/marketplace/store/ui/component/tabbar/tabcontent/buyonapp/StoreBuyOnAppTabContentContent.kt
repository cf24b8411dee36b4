/*
 * Holds the four arguments of StoreBuyOnAppTabContent and calls that function again with them each
 * time it is invoked with a Composer.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.buyonapp

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer

import br.com.garrora.customer.model.marketplace.store.StoreDetailsHeaderResponse

/**
 * Recompõe StoreBuyOnAppTabContent com os mesmos argumentos.
 */
class StoreBuyOnAppTabContentContent(
    private val activity: ComponentActivity,
    private val storeDetailsHeader: StoreDetailsHeaderResponse,
    private val refreshCount: Int,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming force value is ignored, and the stored changed flags are reused with the lowest
     * bit set. For example, changed 4 becomes 5 and changed 5 stays 5.
     */
    override fun invoke(composer: Composer, force: Int) {
        // bit 1: força a recomposição
        StoreBuyOnAppTabContent(
            activity, storeDetailsHeader, refreshCount, composer, changed or 1
        )
    }
}
