/*
 * Extension functions on StoresViewModel read the "bottom_bar" remote-config object, convert it to
 * a TypeNavBar, and write it into the view model's nav bar state.
 */
package br.com.garrora.customer.features.marketplace.store

import br.com.garrora.remoteconfig.shared.model.BottomBarTypeDomain
import br.com.garrora.remoteconfig.shared.model.TypeNavBar

fun StoresViewModel.loadTypeNavBar(): TypeNavBar? {
    // A missing object gives null.
    val getTypeNav = remoteConfig
        .getObject(BottomBarTypeDomain::class.java, "bottom_bar") as BottomBarTypeDomain?

    return getTypeNav?.toTypeNavBar()
}

fun StoresViewModel.applyTypeNavBar(
    typeNavBar: TypeNavBar?,
) {
    // A null argument falls back to BOTTOM_NAVIGATION_PRIMARY, so the state never holds null.
    _getTypeNavBar.value =
        typeNavBar ?: TypeNavBar.BOTTOM_NAVIGATION_PRIMARY
}

fun StoresViewModel.applyDefaultTypeNavBar() {
    _getTypeNavBar.value = TypeNavBar.BOTTOM_NAVIGATION_PRIMARY
}
