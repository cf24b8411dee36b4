package br.com.garrora.restaurants.implementation.ui.components.widgets.alloshomesection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import co.callarel.apolo.core.theme.AllosDimensions

@Composable
internal fun AllosRestaurantSectionName(
    modifier: Modifier = Modifier,
    title: String,
    showSeeMore: Boolean = true,
    onClickSeeMore: () -> Unit = {}
) {
    // Title and button are vertically centred and spaced by spacingXs.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingXs)
    ) {
        // Fixed 330dp width; titles longer than two lines end in an ellipsis.
        AllosText(
            modifier = Modifier.width(330.dp),
            title,
            variant = AllosTypographyVariant.TitleH7,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        // With showSeeMore false, only the title is shown and onClickSeeMore is never called.
        if (showSeeMore) {
            // Icon-only text button; the 2dp bottom padding nudges the chevron relative to the
            // title.
            AllosButton(
                modifier = Modifier.padding(bottom = 2.dp),
                variant = AllosButtonVariant.Text,
                iconStart = Icons.Rounded.ChevronRight,
                onClick = onClickSeeMore
            )
        }
    }
}
