/*
 * Holds a modifier, click callback and loading flag, and when invoked during composition passes
 * them unchanged to the KnowMore composable.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class KnowMoreContent(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val isLoading: Boolean,
) {
    @Composable
    operator fun invoke() {
        KnowMore(
            modifier = modifier, isLoading = isLoading, onClick = onClick
        )
    }
}
