/*
 * Composable wrapper that has the measurer create its design elements and then emits the wrapped
 * content, in that order on each composition.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.Measurer

class MeasurerContentFirst(
    private val measurer: Measurer,
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        measurer.createDesignElements()
        content()
    }
}
