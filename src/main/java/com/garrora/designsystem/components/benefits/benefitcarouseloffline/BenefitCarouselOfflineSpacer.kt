/*
 * Adds a fixed 16 dp horizontal gap. Its LazyItemScope receiver means it can only be called inside
 * a lazy list item, such as between offline carousel cards.
 */
package com.garrora.designsystem.components.benefits.benefitcarouseloffline

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.BenefitCarouselOfflineSpacer() {
    Spacer(modifier = Modifier.Companion.width(16.dp))
}
