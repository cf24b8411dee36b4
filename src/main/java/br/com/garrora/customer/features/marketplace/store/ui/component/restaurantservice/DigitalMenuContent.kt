/*
 * Stores a click callback and, when invoked during composition, renders DigitalMenu with it.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.restaurantservice

import androidx.compose.runtime.Composable

class DigitalMenuContent(private val onClick: () -> Unit) {
    @Composable
    operator fun invoke() {
        DigitalMenu(onClick)
    }
}
