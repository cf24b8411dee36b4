/*
 * Callback that calls openBenefitHomeActivity on the injected BenefitNavigation when invoked.
 */
package br.com.garrora.store.implementation.ui.navhost

import br.com.garrora.navigation.BenefitNavigation

internal class AllosStoreNavHostLambda4(
    private val navigation: BenefitNavigation
) : () -> Unit {
  override fun invoke() {
    navigation.openBenefitHomeActivity()
  }
}
