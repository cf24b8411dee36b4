/*
 * Draws a section header row with a bold title that fills the remaining width, optionally followed
 * by a chevron button that calls onClickSeeMore. Callers usually pass only the title and the click
 * handler, because see-more is shown by default and its click defaults to doing nothing.
 */
package br.com.garrora.restaurants.implementation.ui.components.widgets.alloshomesection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.AllosTheme

@Composable
internal fun AllosRestaurantSectionName(
    modifier: Modifier = Modifier,
    title: String,
    showSeeMore: Boolean = true,
    onClickSeeMore: () -> Unit = {}
) {
    // The row spans the full width and centres its children vertically, with spacingXs between the
    // title and the button.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingXs)
    ) {
        // Takes the remaining width; titles longer than two lines end in an ellipsis.
        Text(
            modifier = Modifier.weight(1f),
            text = title,
            style = AllosTheme.typography.heading6,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        // When showSeeMore is false, the title takes the whole row, because weight(1f) gives it
        // the space the button would have used.
        if (showSeeMore) {
            // The 2 dp bottom padding nudges the chevron relative to the title. Its
            // contentDescription is null, so the icon itself carries no spoken label.
            IconButton(
                modifier = Modifier.padding(bottom = 2.dp),
                onClick = onClickSeeMore
            ) { Icon(Icons.Rounded.ChevronRight, contentDescription = null) }
        }
    }
}
