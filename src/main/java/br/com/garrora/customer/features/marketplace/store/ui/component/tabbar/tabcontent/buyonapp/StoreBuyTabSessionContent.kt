/*
 * Adapts StoreByTabContent to a slot that receives the loaded component list, and forwards that
 * list along with the captured activity, view model, header and refresh count.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.buyonapp

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer

import br.com.garrora.customer.features.marketplace.store.viewmodel.StoreBuyOnAppTabContentViewModel
import br.com.garrora.customer.model.marketplace.store.StoreDetailsHeaderResponse

import kotlin.Unit

/**
 * Exibe o conteúdo da aba com a lista de componentes carregada.
 */
class StoreBuyTabSessionContent(
    private val activity: ComponentActivity,
    private val viewModel: StoreBuyOnAppTabContentViewModel,
    private val storeDetailsHeader: StoreDetailsHeaderResponse,
    private val refreshCount: Int,
    private val dirty: Int
) : (List<Any>, Composer, Int) -> Unit {
    override fun invoke(listTabComponents: List<Any>, composer: Composer, force: Int): Unit {
        // The fixed flags are StoreDetailsHeaderResponse's stability value shifted left by 9,
        // combined with 0x248. For example, a stability value of 0 gives 0x248 and a value of 2
        // gives 0x648.
        val stableFlags = (StoreDetailsHeaderResponse.`$stable` shl 9) or 0x248
        // The captured dirty flags move up three bits, and only the 0x1c00 and 0xe000 ranges are
        // kept. For example, dirty 0x380 becomes 0x1c00 and is kept whole, while dirty 0x7 becomes
        // 0x38 and is dropped.
        val dirtyShifted = dirty shl 3
        StoreByTabContent(
            activity, viewModel, listTabComponents, storeDetailsHeader, refreshCount, composer,
            stableFlags or (dirtyShifted and 0x1c00) or (dirtyShifted and 0xe000)
        )
    }
}
