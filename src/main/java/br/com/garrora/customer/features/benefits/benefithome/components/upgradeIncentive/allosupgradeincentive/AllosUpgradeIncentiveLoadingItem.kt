/*
 * Holds a lazy-list item lambda for the loading state, which draws the next-benefits loading
 * placeholder with a large-padding gap below it.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive.allosupgradeincentive

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import co.callarel.apolo.core.theme.AllosDimensions.Padding

/**
 * The lambda ignores its Int index, so every item it fills looks the same.
 */
internal object AllosUpgradeIncentiveLoadingItem {
    // Item content for the loading state: a placeholder followed by spacing.
    val content: @Composable LazyItemScope.(Int) -> Unit = {
        AllosNextBenefitsComponentLoading()
        Spacer(modifier = Modifier.height(height = Padding.paddingLg))
    }
}
