/*
 * Composable lambda class that draws an optional drawable as a square icon whose side equals the
 * bar height. The icon carries the layout id that ConsumptionTargetIndicatorConstraintSet
 * positions at the parent's end.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

class ProgressBarConsumptionTargetIndicatorIcon(
    private val icon: Int?,
    private val heightBar: Dp,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A null icon emits nothing, so the constraint set's reference for
        // "upgrade_incentive_indicator" then has no matching element.
        icon?.let { ic ->
            Image(
                painter = painterResource(id = ic),
                contentDescription = null,
                modifier = Modifier
                    .layoutId(layoutId = "upgrade_incentive_indicator")
                    .width(heightBar)
                    .height(heightBar)
            )
        }
    }
}
