package br.com.garrora.store.shared.navigation

import br.com.garrora.store.shared.domain.AllosFeatureNavigationConfig

/**
 * Opens the stores catalog; openHomeAction sets up its navigation config (the bottom bar starts
 * hidden).
 */
interface AllosStoresNavigation {
    fun openStoresCatalogActivity(openHomeAction: AllosFeatureNavigationConfig.Builder.() -> Unit)
}
