/*
 * Adds a fixed 16 dp horizontal gap. Its LazyItemScope receiver means it can only be called inside
 * a lazy list item, such as between online carousel cards.
 */
package com.garrora.designsystem.components.benefits.benefitcarouselonline

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.BenefitCarouselOnlineSpacer() {
    Spacer(modifier = Modifier.Companion.width(16.dp))
}
