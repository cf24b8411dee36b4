/*
 * Draws the service filter chips as a horizontal lazy row, one RestaurantsServicesFilterItem per
 * config. Selection is not kept here: a chip's look comes only from config.isSelected, and a tap
 * only forwards config.filterType. For the highlight to move, the caller must rebuild the configs.
 */
package br.com.garrora.restaurants.implementation.ui.screens.home.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.callarel.apolo.core.theme.LocalAppColors
import coil.compose.rememberImagePainter

/**
 * One chip a restaurant service; the applied one is filled with the primary colour. A tap applies
 * the chip's filter type.
 */
@Composable
internal fun RestaurantsServicesFilter(
    filterConfigs: List<RestaurantsServicesFilterConfig>,
    onFilterClick: (String) -> Unit
) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Chips have no item keys, so they are matched by position when the configs list changes.
        items(filterConfigs) { config ->
            RestaurantsServicesFilterItem(config = config, onClick = { onFilterClick(config.filterType) })
        }
    }
}

@Composable
internal fun RestaurantsServicesFilterItem(config: RestaurantsServicesFilterConfig, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    // Selected: bold, primary background and border, white icon and label; else white with gray.
    val background = if (config.isSelected) colors.colorPrimary else Color.White
    val content = if (config.isSelected) Color.White else colors.stepDarkGray
    val border = if (config.isSelected) colors.colorPrimary else colors.stepGrayMedium
    // clip and border share one shape, so the outline follows the same 16 dp corners that the
    // background and the ripple are cut to.
    val shape = RoundedCornerShape(16.dp)
    // clip comes first, so the border, background and click ripple all stay inside the rounded
    // shape. padding comes last, so the inner margin is also tappable.
    Row(
        modifier = Modifier
            .clip(shape)
            .border(BorderStroke(1.dp, border), shape)
            .background(background)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon loaded from config.icon is tinted with the label colour, so each icon is drawn
        // in one flat colour.
        Icon(
            painter = rememberImagePainter(config.icon),
            contentDescription = null,
            tint = content,
            modifier = Modifier.size(16.dp)
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The count follows the title in brackets; for example, the title Pizza with amount 12
        // reads "Pizza (12)".
        Text(
            text = "${config.title} (${config.amount})",
            color = content,
            fontSize = 14.sp,
            fontWeight = if (config.isSelected) FontWeight.W700 else FontWeight.W400
        )
    }
}
