/*
 * Renders StoreTabError for an item slot and passes it a remembered wrapper around retryError,
 * which is rebuilt only when retryError changes.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.buyonapp

import androidx.compose.runtime.Composer

import br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.StoreTabError

/**
 * Exibe o erro da aba, lembrando a ação de nova tentativa.
 */
class StoreTabErrorContent(
    private val dirty: Int,
    private val retryError: () -> Unit
) : (Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int, composer: Composer, changed: Int) {
        // Skipping happens only when changed masked with 0x51 equals 16 and the composer allows
        // it. For example, changed 16 can skip, while changed 17 masks to 17 and renders.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(1157296644)
            val retryChanged = composer.changed(retryError)
            var onRetry = composer.rememberedValue()
            // A new wrapper is stored when retryError differs from the last composition or nothing
            // is remembered yet; otherwise the same lambda instance is kept across recompositions.
            if (retryChanged || onRetry === Composer.Empty) {
                onRetry = { retryError() }
                composer.updateRememberedValue(onRetry)
            }
            composer.endReplaceableGroup()
            StoreTabError(onRetry as () -> Unit, composer, 0)
        }
    }
}
