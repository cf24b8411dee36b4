/*
 * Holds the tooltip's text, visibility flag and offset so that a caller can render it later by
 * invoking the instance as a composable.
 */
package br.com.garrora.customer.designsystem.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

class GarroRaTooltipContent(
    private val text:String,
    private val showTooltip: Boolean,
    private val offset: Dp
) {
    @Composable
    operator fun invoke() {
        GarroRaTooltip(
            text = text,
            showTooltip = showTooltip,
            offset = offset
        )
    }
}
