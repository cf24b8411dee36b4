/*
 * Defines a private callable object that does nothing when invoked.
 */
package br.com.garrora.store.implementation.ui.screens.catalog

private object AllosStoreCatalogNoOpAction : () -> Unit {
    override fun invoke() { /* no-op */ }
}
