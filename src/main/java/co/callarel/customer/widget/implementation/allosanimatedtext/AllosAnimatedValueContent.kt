/*
 * Draws a full-width card on the theme's ambientDeepLight background, with a heading above a
 * store-count line. Both lines are centered and use the same grayscale color. The heading shows
 * valueDescription, or a string resource when that is null. The count line formats numberOfStores
 * into another string resource.
 */
package co.callarel.customer.widget.implementation.allosanimatedtext

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.components.texts.BodySmall
import co.callarel.apolo.core.components.texts.Heading4

import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors

@Composable
internal fun AllosAnimatedValueContent(
    valueDescription: String?,
    numberOfStores: Int,
    fontSize: TextUnit,
) {
    val colors = LocalAllosColors.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.ambientDeepLight, shape = RectangleShape)
            .padding(AllosDimensions.Padding.paddingSm),
        verticalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacing2xs, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only null falls back to the resource text; an empty string passes through unchanged.
        val description = valueDescription ?: stringResource(R.string.stores_brands)
        // The heading is limited to two lines and ends in an ellipsis. Its size comes from the
        // caller's fontSize.
        Heading4(
            text = description,
            color = colors.ambientGrayscale80,
            textAlign = TextAlign.Center,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            fontSize = fontSize,
        )
        // numberOfStores is the format argument of stores_number_of_store, so 12 fills that
        // resource's placeholder.
        BodySmall(
            text = stringResource(
                R.string.stores_number_of_store,
                numberOfStores,
            ),
            color = colors.ambientGrayscale80,
            textAlign = TextAlign.Center
        )
    }
}
