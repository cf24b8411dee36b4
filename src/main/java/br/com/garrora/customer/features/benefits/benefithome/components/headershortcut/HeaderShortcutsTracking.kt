package br.com.garrora.customer.features.benefits.benefithome.components.headershortcut

import br.com.garrora.customer.features.benefits.tracking.BenefitTracking
import br.com.garrora.customer.tracking.shared.model.Event

/**
 * A click on a call to action of the benefits home.
 */
internal fun BenefitTracking.clickCTA(name: String, location: String) {
    sendEvent(Event("clique_cta", Pair("name", name), Pair("location", location)))
}
