/*
 * Renders the benefits tab loading placeholder; the class holds no state, so every instance
 * behaves alike.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.benefits

import androidx.compose.runtime.Composable

internal class StoreBenefitsTabLoadingLambda2 {
    @Composable
    operator fun invoke() {
        StoreBenefitsTabLoading()
    }
}
