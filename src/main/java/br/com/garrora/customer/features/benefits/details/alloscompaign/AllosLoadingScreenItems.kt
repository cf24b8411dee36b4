/*
 * Adds skeleton rows to a lazy list. Because the object is a function of LazyListScope, it can be
 * passed wherever a list-building block is expected.
 */
package br.com.garrora.customer.features.benefits.details.alloscompaign

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import co.callarel.apolo.core.theme.AllosDimensions

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.shimmer
import com.google.accompanist.placeholder.material.placeholder

// Shimmering placeholder rows shown while the benefit is loading.
object AllosLoadingScreenItems : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // This always emits seven items, and the item index is unused, so every row is identical.
        scope.items(7) {
            // Each row is full width and 56 dp tall. It is clipped to the small corner radius
            // before the placeholder is drawn, so the shimmer follows the rounded shape.
            Box(
                modifier = Modifier
                    .fillMaxWidth(fraction = 1f)
                    .height(56.dp)
                    .clip(RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusSm))
                    .placeholder(visible = true, highlight = PlaceholderHighlight.shimmer())
            )
        }
    }
}
