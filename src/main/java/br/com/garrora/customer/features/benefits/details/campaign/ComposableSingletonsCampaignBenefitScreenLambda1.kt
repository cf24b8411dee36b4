/*
 * Draws a skeleton row as a LazyItemScope extension, so it can only be called inside a lazy list
 * item block.
 */
package br.com.garrora.customer.features.benefits.details.campaign

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import co.callarel.apolo.core.theme.Dimensions

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

// Shimmering placeholder row shown while the campaign list is loading.
@Composable
internal fun LazyItemScope.CampaignBenefitPlaceholderItem(index: Int) {
    // Clip comes before placeholder so the shimmer stays inside the 16dp rounded corners of the
    // 56dp full-width row; visible is fixed to true, so the row always renders as a skeleton.
    Box(
        Modifier
            .height(Dimensions.dimen_56dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(Dimensions.dimen_16dp))
            .placeholder(
                visible = true,
                highlight = PlaceholderHighlight.shimmer(),
            ),
    )
}
