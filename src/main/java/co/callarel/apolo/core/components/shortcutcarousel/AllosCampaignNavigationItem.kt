/*
 * Renders one campaign entry as a bordered, clickable box around centred text.
 */
package co.callarel.apolo.core.components.shortcutcarousel

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import co.callarel.apolo.core.components.texts.BodySmall
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.AllosTheme

/** A campaign's entry in the shortcuts row: its title in a bordered box, the whole box clickable. */
@Composable
fun AllosCampaignNavigationItem(
    modifier: Modifier,
    title: String,
    onClickItem: () -> Unit,
) {
    // Border first, then clickable, then padding: the ripple fills the whole bordered box, and the
    // padding lies inside the tap area, which keeps the text off the rounded edge.
    Box(
        modifier = modifier
            .border(
                AllosDimensions.BorderStroke.borderStrokeInsideXm,
                AllosTheme.colors.ambientGrayscale20,
                RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusXs),
            )
            .clickable { onClickItem() }
            .padding(AllosDimensions.Spacing.spacing2xs),
        contentAlignment = Alignment.Center,
    ) {
        // textAlign Center centres each wrapped line, while contentAlignment centres the whole
        // text block in the box.
        BodySmall(text = title, color = AllosTheme.colors.ambientNeutral80, textAlign = TextAlign.Center)
    }
}
