/*
 * Captures the full argument list of StoreBuyTabSession, including the retry action, so the
 * session can be invoked again with a Composer.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.buyonapp

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer

import br.com.garrora.customer.features.marketplace.store.viewmodel.StoreBuyOnAppTabContentViewModel
import br.com.garrora.customer.model.marketplace.store.StoreDetailsHeaderResponse

/**
 * Recompõe StoreBuyTabSession com os mesmos argumentos.
 */
class StoreBuyTabSessionLambda(
    private val activity: ComponentActivity,
    private val viewModel: StoreBuyOnAppTabContentViewModel,
    private val storeDetailsHeader: StoreDetailsHeaderResponse,
    private val refreshCount: Int,
    private val retryError: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * The force argument is unused, and every call reuses the captured changed value with its
     * lowest bit set. Two invocations therefore pass the same flags, for example changed 6 becomes
     * 7.
     */
    override fun invoke(composer: Composer, force: Int) {
        // bit 1: força a recomposição
        StoreBuyTabSession(
            activity, viewModel, storeDetailsHeader, refreshCount, retryError, composer, changed or 1
        )
    }
}
