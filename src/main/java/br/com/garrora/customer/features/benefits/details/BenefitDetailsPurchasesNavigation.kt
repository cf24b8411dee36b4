/*
 * Navigates to the campaign purchases route, so benefit id 42 gives
 * benefit/details/campaign/purchases/42.
 */
package br.com.garrora.customer.features.benefits.details

import androidx.navigation.NavHostController

internal fun navigateToPurchases(
    controller: NavHostController,
    activity: BenefitDetailsActivity
) {
    controller.navigate("benefit/details/campaign/purchases/${activity.benefitId}")
}
