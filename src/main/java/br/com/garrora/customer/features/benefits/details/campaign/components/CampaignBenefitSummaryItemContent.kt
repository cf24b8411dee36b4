/*
 * Captures a summary item's arguments so the composable can later be invoked as a no-argument
 * function; iconEnd is optional and passed through unchanged.
 */
package br.com.garrora.customer.features.benefits.details.campaign.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class CampaignBenefitSummaryItemContent(
    private val skeletonModifier: Modifier,
    private val title: String,
    private val iconStartSize: Float,
    private val iconStart: Int,
    private val iconEnd: Int?,
) {
    @Composable
    operator fun invoke() {
        CampaignSummaryItem(skeletonModifier, title, iconStartSize, iconStart, iconEnd)
    }
}
