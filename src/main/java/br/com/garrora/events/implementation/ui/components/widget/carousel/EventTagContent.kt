/*
 * Renders one tag as text on a filled box with a 2dp rounded border. The text color arrives as a
 * color resource id and is resolved with colorResource, while the background and border colors are
 * passed directly as Color values.
 */
package br.com.garrora.events.implementation.ui.components.widget.carousel

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.AllosTypography

@Composable
internal fun EventTag(
    modifier: Modifier = Modifier,
    tagName: String,
    @ColorRes textColor: Int,
    colorBackground: Color,
    borderColor: Color,
) {

    Text(
        text = tagName,
        color = colorResource(textColor),
        style = AllosTypography.titleLabelSmall,
        modifier = modifier
            .background(colorBackground, RoundedCornerShape(2.dp))
            .border(2.dp, borderColor, RoundedCornerShape(2.dp))
            .padding(AllosDimensions.Spacing.spacing2Xs),
    )
}
