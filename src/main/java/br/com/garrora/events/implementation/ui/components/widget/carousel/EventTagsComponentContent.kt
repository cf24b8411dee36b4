/*
 * Shows a category tag and an access tag side by side, spaced by spacingSm and centered
 * vertically. Both use EventTag with white text on a gray300 background and a border of the same
 * gray300, so no separate outline shows.
 */
package br.com.garrora.events.implementation.ui.components.widget.carousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import co.callarel.apolo.core.theme.AllosColors
import co.callarel.apolo.core.theme.AllosDimensions

@Composable
fun EventTagsComponent(
    modifier: Modifier = Modifier,
    categoryTagName: String,
    accessTagName : String,
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingSm),
        verticalAlignment = Alignment.CenterVertically
    ){
        // Each tag gets a fresh Modifier, so the modifier passed to this function styles only the
        // row.
        EventTag(Modifier, categoryTagName, android.R.color.white, AllosColors.Gray.gray300, AllosColors.Gray.gray300)
        EventTag(Modifier, accessTagName, android.R.color.white, AllosColors.Gray.gray300, AllosColors.Gray.gray300)
    }
}
