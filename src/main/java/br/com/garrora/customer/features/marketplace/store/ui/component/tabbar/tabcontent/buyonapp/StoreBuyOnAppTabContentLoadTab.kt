/*
 * Turns a lazy view-model reference into a no-argument action that asks the view model to load the
 * tab's components.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.buyonapp

import br.com.garrora.customer.features.marketplace.store.viewmodel.StoreBuyOnAppTabContentViewModel

import kotlin.Lazy

/**
 * Carrega os componentes da aba pelo ViewModel.
 */
class StoreBuyOnAppTabContentLoadTab(
    private val viewModelDelegate: Lazy<StoreBuyOnAppTabContentViewModel>
) : () -> Unit {
    override fun invoke() {
        // Reading value creates the view model only on the first call, and every later call reuses
        // that same instance.
        viewModelDelegate.value.loadTabComponent()
    }
}
