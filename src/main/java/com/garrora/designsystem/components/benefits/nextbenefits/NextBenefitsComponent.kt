/*
 * Defines a composable lambda with a LazyItemScope receiver, so it can be passed as item content
 * in a lazy list, where it draws only a 16 dp wide empty gap.
 */
package com.garrora.designsystem.components.benefits.nextbenefits

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val nextBenefitsSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier.width(16.dp)
    )
}
