/*
 * Draws the title row shared by the home carousels, and a loading placeholder for it. The row puts
 * the bold title and an optional "see more" link at opposite ends of a full-width line. Only the
 * link takes taps, and it forwards them to the caller's onClickAction. The placeholder is a fixed
 * 160 by 20 dp box whose fading placeholder is always shown.
 */
package co.callarel.customer.widget.implementation.allosgeneralcomponents

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.apolo.core.theme.LocalAllosColors
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.fade
import com.google.accompanist.placeholder.material.placeholder

/**
 * A home carousel's title row; with showSeeMore a "see more" link on the right runs onClickAction.
 */
@Composable
fun AllosCarouselName(
    modifier: Modifier = Modifier,
    title: String,
    showSeeMore: Boolean = false,
    backgroundColor: Color = Color.Transparent,
    onClickAction: () -> Unit = AllosCarouselNameLambda1,
) {
    // Colours are read once from the composition local, so both texts use the same palette.
    val colors = LocalAllosColors.current
    // The caller's modifier comes first, then full width and background are added. SpaceBetween
    // pushes the title to the start and the link to the end.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            style = AllosTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
            color = colors.ambientGrayscale90,
        )
        // When showSeeMore is false, nothing is placed on the right and onClickAction is never
        // called.
        if (showSeeMore) {
            Text(
                text = stringResource(id = R.string.see_more),
                style = AllosTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold),
                color = colors.ambientGrayscale70,
                modifier = Modifier.clickable { onClickAction() },
            )
        }
    }
}

/**
 * Placeholder for the title row while a carousel loads.
 */
@Composable
fun AllosCarouselNameLoading(modifier: Modifier = Modifier) {
    // visible is fixed to true, so this box never shows real content. The horizontal padding comes
    // before the fixed width, so the grey 160 dp area sits inside the padding rather than being
    // narrowed by it.
    Box(
        modifier = modifier
            .padding(horizontal = AllosDimensions.Spacing.spacingSm)
            .width(160.dp)
            .height(20.dp)
            .placeholder(
                visible = true,
                shape = RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusXs),
                highlight = PlaceholderHighlight.fade(),
            ),
    )
}
