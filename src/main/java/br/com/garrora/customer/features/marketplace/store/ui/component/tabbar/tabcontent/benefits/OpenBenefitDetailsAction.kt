/*
 * Opens a benefit's detail screen when called with a benefit. It passes the benefit's id, the
 * hosting activity and the raw value of its type to the view model.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.benefits

import br.com.garrora.customer.features.marketplace.store.StoreDetailsActivity
import br.com.garrora.customer.model.benefit.Benefit

class OpenBenefitDetailsAction(
    private val model: StoreBenefitsViewModel,
    private val activity: StoreDetailsActivity
) : (Benefit) -> Unit {

    override fun invoke(benefit: Benefit) {
        model.openBenefitDetailsActivity(benefit.id, activity, benefit.type.value)
    }
}
