/*
 * Lays out AllosCampaignBenefitScreenContent inside a Column padded by a PaddingValues given at
 * call time, using the view model, benefit id, activity and callbacks captured at construction.
 * The invoke signature takes only the padding, so the caller decides the insets while everything
 * else stays fixed.
 */
package br.com.garrora.customer.features.benefits.details.campaign

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import br.com.garrora.customer.features.benefits.details.BenefitDetailsActivity
import br.com.garrora.customer.features.benefits.details.alloscompaign.AllosCampaignBenefitScreenContent

internal class AllosCampaignBenefitScreenPaddingContent(
    private val viewModel: BenefitCampaignDetailsViewModel,
    private val benefit: Int,
    private val onNavigateToPurchases: () -> Unit,
    private val onBackPressed: () -> Unit,
    private val activity: BenefitDetailsActivity
) { @Composable public operator fun invoke( padding: PaddingValues, ) {
        // The padding is applied to the Column, so the content starts inside it; children stack
        // from the top and align to the start edge.
        Column(
            modifier = Modifier
                .padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The field benefit is passed here as benefitId.
            AllosCampaignBenefitScreenContent(
                viewModel = viewModel,
                benefitId = benefit,
                onNavigateToPurchases = onNavigateToPurchases,
                onBackPressed = onBackPressed,
                activity = activity
            )
        }
}
}
