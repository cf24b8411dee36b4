/*
 * Pins the constrained element's top edge to its parent's top.
 */
package br.com.garrora.customer.features.alllosbenefits.benefitlisting.collection

import androidx.constraintlayout.compose.ConstrainScope

object AllosBenefitListingTopConstraint {
    operator fun ConstrainScope.invoke() {
        top.linkTo(parent.top)
    }
}
