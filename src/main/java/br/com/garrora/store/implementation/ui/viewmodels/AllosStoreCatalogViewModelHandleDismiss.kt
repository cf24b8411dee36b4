package br.com.garrora.store.implementation.ui.viewmodels

import com.orhanobut.hawk.Hawk

/**
 * Not suspending and sends no event, unlike the other handlers.
 */
fun AllosStoreCatalogViewModel.handleDismiss() {
        // Clears the stored store filters
        Hawk.delete("saved_filters")
}
