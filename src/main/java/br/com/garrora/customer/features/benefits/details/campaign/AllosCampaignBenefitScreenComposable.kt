/*
 * Wraps a call to AllosCampaignBenefitScreen in a class whose composable invoke passes along the
 * stored activity, benefit id and two callbacks unchanged.
 */
package br.com.garrora.customer.features.benefits.details.campaign

import androidx.compose.runtime.Composable
import br.com.garrora.customer.features.benefits.details.BenefitDetailsActivity
import br.com.garrora.customer.features.benefits.details.alloscompaign.AllosCampaignBenefitScreen

internal class AllosCampaignBenefitScreenComposable(
    private val activity: BenefitDetailsActivity,
    private val benefit: Int,
    private val onNavigateToPurchases: () -> Unit,
    private val onBackPressed: () -> Unit
) { @Composable public operator fun invoke() {
        // Arguments are matched by name, so the benefit value lands in the benefit parameter, and
        // both callbacks are handed over without being called here.
        AllosCampaignBenefitScreen(
            activity = activity,
            benefit = benefit,
            onNavigateToPurchases = onNavigateToPurchases,
            onBackPressed = onBackPressed
        )
}
}
