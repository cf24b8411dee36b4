/*
 * Draws the home's horizontal row of option shortcuts and each shortcut item. While showSkeletons
 * is true, OptionsMix fills a LazyRow with a fixed number of placeholder items and ignores list.
 * Otherwise it adds one CreateItem per option, in list order. CreateItem draws a 72dp column with
 * a 56dp circle holding the option's icon and the title below it. With isLoading it swaps both for
 * fading placeholders and turns the click off. A tap on a real item hands the tapped option to the
 * caller's onClick.
 */
package co.callarel.customer.widget.implementation.optionmix.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.apolo.core.theme.LocalAllosColors
import co.callarel.customer.widget.implementation.optionmix.domain.OptionsDomain
import coil.compose.rememberImagePainter
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.fade
import com.google.accompanist.placeholder.material.placeholder

/**
 * Count of placeholder items drawn while showSkeletons is true; it does not depend on the size of
 * list.
 */
private const val OPTIONS_MIX_SKELETONS = 4

/** The home's option shortcuts in a row; while showSkeletons, placeholders stand in for them. */
@Composable
fun OptionsMix(list: List<OptionsDomain>, showSkeletons: Boolean, onClick: (OptionsDomain) -> Unit) {
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalAllosColors.current.ambientBaseLight)
            .padding(vertical = AllosDimensions.Spacing.spacingSm),
        contentPadding = PaddingValues(horizontal = AllosDimensions.Spacing.spacingSm),
        horizontalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingSm),
    ) {
        if (showSkeletons) {
            // Placeholders take their content from OptionsMixItemContent and receive only an
            // index, never an option.
            items(OPTIONS_MIX_SKELETONS, itemContent = OptionsMixItemContent)
        } else {
            // Items carry no key, so each is identified by its position; a tap passes the option
            // itself, not its index.
            items(list) { option -> CreateItem(option = option, onClick = { onClick(option) }) }
        }
    }
}

/** One option: its icon in a circle and its title; isLoading draws the placeholder of both. */
@Composable
fun CreateItem(option: OptionsDomain? = null, isLoading: Boolean = false, onClick: () -> Unit = OptionsMixEmptyCallback) {
    val colors = LocalAllosColors.current
    // The click is disabled while loading, so a placeholder never calls onClick.
    Column(
        modifier = Modifier
            .width(72.dp)
            .clickable(enabled = !isLoading) { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingXs),
    ) {
        // The clip comes before the background, so the fill is drawn as a circle; the placeholder
        // covers the same circle only while isLoading.
        Box(
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape)
                .background(colors.ambientBaseLight)
                .placeholder(visible = isLoading, shape = CircleShape, highlight = PlaceholderHighlight.fade()),
            contentAlignment = Alignment.Center,
        ) {
            if (option != null) {
                // The 32dp icon is centered in the 56dp circle, leaving 12dp on each side, and the
                // title doubles as its content description.
                Image(
                    painter = rememberImagePainter(option.icon),
                    contentDescription = option.title,
                    modifier = Modifier.size(32.dp),
                )
            }
        }
        if (isLoading) {
            // A 56dp by 12dp bar stands in for the title and matches the circle's width.
            Box(
                modifier = Modifier
                    .width(56.dp)
                    .height(12.dp)
                    .placeholder(
                        visible = true,
                        shape = RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusXs),
                        highlight = PlaceholderHighlight.fade(),
                    ),
            )
        } else {
            // Outside loading, a null option gives an empty title; longer titles are cut at two
            // lines within the 72dp width.
            Text(
                text = option?.title.orEmpty(),
                style = AllosTheme.typography.bodySmall,
                color = colors.ambientGrayscale90,
                textAlign = TextAlign.Center,
                maxLines = 2,
            )
        }
    }
}
