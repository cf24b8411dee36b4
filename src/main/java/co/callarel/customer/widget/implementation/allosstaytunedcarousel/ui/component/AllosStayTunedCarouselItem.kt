/*
 * Draws one "stay tuned" news card and its loading placeholder, both sized by the 200 by 120 dp
 * constants at the end. The card stacks the cropped image, a small gap and up to two lines of
 * title, and reports the whole item on a tap. The placeholder stacks two grey bars in the same
 * arrangement.
 */
package co.callarel.customer.widget.implementation.allosstaytunedcarousel.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.apolo.core.theme.LocalAllosColors
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.domain.AllosStayTunedDataDomain
import coil.compose.rememberImagePainter
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.fade
import com.google.accompanist.placeholder.material.placeholder

/**
 * One news item: its image with the title below; a click reports the item.
 */
@Composable
fun AllosStayTunedCarouselItem(
    item: AllosStayTunedDataDomain,
    onItemClick: (AllosStayTunedDataDomain) -> Unit,
) {
    // The start padding comes before width and clickable, so the inset sits outside both the 200
    // dp column and its tap area.
    Column(
        modifier = Modifier
            .padding(start = AllosDimensions.Spacing.spacingSm)
            .width(ITEM_WIDTH)
            .clickable { onItemClick(item) },
    ) {
        // No background is set here, so nothing is drawn behind the image.
        Image(
            painter = rememberImagePainter(item.image),
            contentDescription = item.title,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .width(ITEM_WIDTH)
                .height(ITEM_HEIGHT)
                .clip(RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusSm)),
        )
        Spacer(modifier = Modifier.height(AllosDimensions.Spacing.spacing2xs))
        // The title is bound by the column width, so long titles wrap and stop after two lines
        // with an ellipsis.
        Text(
            text = item.title,
            style = AllosTheme.typography.bodySmall,
            color = LocalAllosColors.current.ambientGrayscale90,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Placeholder of one news item while the carousel loads.
 */
@Composable
fun AllosStayTunedItemLoading() {
    // Unlike the card, the placeholder gets no start padding.
    Column(modifier = Modifier.width(ITEM_WIDTH)) {
        Spacer(
            modifier = Modifier
                .width(ITEM_WIDTH)
                .height(ITEM_HEIGHT)
                .placeholder(
                    visible = true,
                    shape = RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusSm),
                    highlight = PlaceholderHighlight.fade(),
                ),
        )
        Spacer(modifier = Modifier.height(AllosDimensions.Spacing.spacing2xs))
        // A 16 dp bar stands in for the title. It uses the placeholder's default shape, not the
        // rounded shape used above.
        Spacer(
            modifier = Modifier
                .width(ITEM_WIDTH)
                .height(16.dp)
                .placeholder(visible = true, highlight = PlaceholderHighlight.fade()),
        )
    }
}

/**
 * These constants are shared by the card and the placeholder, so changing them resizes both
 * together.
 */
private val ITEM_WIDTH = 200.dp
private val ITEM_HEIGHT = 120.dp
