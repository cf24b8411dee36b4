/*
 * Behaves like MeasurerContentFirst: it calls createDesignElements on the measurer, then composes
 * the wrapped content.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.Measurer

class MeasurerContentSecond(
    private val measurer: Measurer,
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        measurer.createDesignElements()
        content()
    }
}
