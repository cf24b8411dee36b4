package com.br.cylara.components.benefits.coupon.screen

import androidx.compose.runtime.Composable
import com.br.cylara.components.benefits.coupon.component.allos.AllosCouponTooltipContainerContent

/**
 * The share tooltip over the coupon; tapping its link calls onClick.
 */
@Composable
fun AllosCouponTooltip(onClick: () -> Unit) {
    AllosCouponTooltipContainerContent(classId = 0, dontShowAgain = onClick)()
}
