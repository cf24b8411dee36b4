/*
 * Carries the parking benefit list into an Intent for the benefit-selection screen.
 */
package br.com.garrora.customer.features.marketplace.navigation

import android.content.Intent
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.navigation.utils.FeatureArguments

/** Arguments of SelectParkingBenefitActivity: the parking benefits to choose from. */
data class SelectParkingBenefitArguments(val benefits: ArrayList<Benefit>) : FeatureArguments {
    override fun putExtras(intent: Intent) {
        // The reading side must use the same key, and Benefit must be Parcelable for this call.
        intent.putParcelableArrayListExtra("PARKING_BENEFIT_LIST", benefits)
    }
}
