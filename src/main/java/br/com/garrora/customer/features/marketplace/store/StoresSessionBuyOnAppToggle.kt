/*
 * Builds a buy-on-app toggle handler that calls setInvalidateExtraBundle before forwarding the
 * toggled value.
 */
package br.com.garrora.customer.features.marketplace.store

internal fun storesSessionBuyOnAppOptionToggled(
    viewModel: StoresViewModel,
    onBuyOnAppOptionSelected: (Boolean) -> Unit
): (Boolean) -> Unit = { value ->
    viewModel.setInvalidateExtraBundle()
    onBuyOnAppOptionSelected(value)
}
