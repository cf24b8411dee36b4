/*
 * Fills a lazy list with one leading loading item, then three repeated items built from shared
 * composable content.
 */
package br.com.garrora.store.implementation.ui.components

import androidx.compose.foundation.lazy.LazyListScope

internal object AllosStoreLoadingScope : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item(content = `ComposableSingletons$AllosStoreLoadingKt`.lambda_1)
        scope.items(3, itemContent = `ComposableSingletons$AllosStoreLoadingKt`.lambda_2)
    }
}
