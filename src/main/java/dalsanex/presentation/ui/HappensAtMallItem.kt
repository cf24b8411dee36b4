/*
 * Draws a 240dp-wide news card with a cropped 140dp image over a bold title of up to two lines.
 * The same isLoading flag drives the shimmer placeholders and disables the click, so loading cards
 * shimmer but ignore taps.
 */
package dalsanex.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberImagePainter
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import dalsanex.core.data.model.Data

/**
 * One news card: its image over its title, both shimmering while loading; a tap runs onClick.
 */
@Composable
fun HappensAtMallItem(data: Data, isLoading: Boolean, onClick: () -> Unit) {
    // Padding comes first, so the 12dp end gap lies outside the card's 240dp width and outside its
    // tap area.
    Card(
        shape = RoundedCornerShape(8.dp),
        elevation = 2.dp,
        modifier = Modifier
            .padding(end = 12.dp)
            .width(240.dp)
            .clickable(enabled = !isLoading, onClick = onClick),
    ) {
        Column {
            // The title doubles as the image's content description, so a null title leaves the
            // image without one.
            Image(
                painter = rememberImagePainter(data.image),
                contentDescription = data.title,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .width(240.dp)
                    .height(140.dp)
                    .placeholder(visible = isLoading, highlight = PlaceholderHighlight.shimmer()),
            )
            // A null title shows as empty text, and longer titles are cut after two lines with an
            // ellipsis.
            Text(
                text = data.title.orEmpty(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                color = MaterialTheme.colors.onSurface,
                modifier = Modifier
                    .padding(12.dp)
                    .placeholder(visible = isLoading, highlight = PlaceholderHighlight.shimmer()),
            )
        }
    }
}
