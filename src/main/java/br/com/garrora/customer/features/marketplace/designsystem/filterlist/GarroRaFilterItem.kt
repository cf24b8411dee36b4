/*
 * Draws a rounded filter chip whose colours come from two flags, selected and disabled. Selection
 * decides the fill, while the border turns light grey whenever the chip is disabled. An optional
 * 16dp icon follows the title.
 */
package br.com.garrora.customer.features.marketplace.designsystem.filterlist

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * A filter chip: filled when selected, greyed and not clickable when disabled; an icon (the
 * drop-down arrow) follows the title when given.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GarroRaFilterItem(
    title: String,
    isSelected: Boolean,
    isDisabled: Boolean,
    icon: Painter? = null,
    onClick: () -> Unit,
) {
    // Disabling the chip stops it from taking clicks. The colours still allow selected and
    // disabled together: selected wins for fill and text, giving white on black, but the border is
    // still light grey.
    Surface(
        onClick = onClick,
        enabled = !isDisabled,
        shape = androidx.compose.foundation.shape.RoundedCornerShape(16.dp),
        color = if (isSelected) Color.Black else Color.White,
        contentColor = if (isSelected) Color.White else if (isDisabled) Color.Gray else Color.Black,
        border = BorderStroke(1.dp, if (isDisabled) Color.LightGray else Color.Black),
        modifier = Modifier.padding(end = 8.dp),
    ) {
        // The inner padding sets the chip's size around the title. The 8dp end padding outside it
        // spaces chips placed in a row.
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp)) {
            Text(text = title)
            // With no icon the row holds only the title.
            if (icon != null) {
                Image(painter = icon, contentDescription = null, modifier = Modifier.padding(start = 4.dp).size(16.dp))
            }
        }
    }
}
