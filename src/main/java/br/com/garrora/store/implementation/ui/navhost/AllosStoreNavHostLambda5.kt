/*
 * Callback that calls openScanReceiptActivity on the injected BenefitNavigation when invoked.
 */
package br.com.garrora.store.implementation.ui.navhost

import br.com.garrora.navigation.BenefitNavigation

internal class AllosStoreNavHostLambda5(
    private val navigation: BenefitNavigation
) : () -> Unit {
  override fun invoke() {
    navigation.openScanReceiptActivity()
  }
}
