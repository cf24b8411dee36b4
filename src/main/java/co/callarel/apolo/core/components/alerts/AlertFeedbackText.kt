/*
 * Draws a full-width rounded row tinted by alert type. alertColors maps each AlertType to a pair
 * of colours from the current LocalAllosColors: a light one for the background and a dark one for
 * the content. The same content colour tints both the optional icon and the text, so each type
 * stays consistent. The caller's modifier comes first, so the width, background and padding set
 * here apply after it.
 */
package co.callarel.apolo.core.components.alerts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.callarel.apolo.core.components.texts.BodySmall
import co.callarel.apolo.core.theme.AllosColors
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors

/**
 * A feedback alert: an icon and a text on a light background in the colours of its [type].
 */
@Composable
fun AlertFeedbackText(
    modifier: Modifier = Modifier,
    type: AlertType,
    text: String,
    icon: Int? = null,
) {
    // The first of the pair is the row background and the second tints the icon and text.
    val (background, content) = alertColors(type, LocalAllosColors.current)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(background, RoundedCornerShape(8.dp))
            .padding(AllosDimensions.Spacing.spacingXs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no icon, the text starts right at the inner padding and no end gap is added.
        if (icon != null) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                tint = content,
                modifier = Modifier.padding(end = AllosDimensions.Spacing.spacing2xs).size(20.dp),
            )
        }
        BodySmall(text = text, color = content)
    }
}

/**
 * The when has no else, so adding an AlertType means adding a branch here.
 */
private fun alertColors(type: AlertType, colors: AllosColors): Pair<Color, Color> = when (type) {
    AlertType.SUCCESS -> colors.feedbackSuccessLight to colors.feedbackSuccessDark
    AlertType.INFO -> colors.feedbackInfoLight to colors.feedbackInfoDark
    AlertType.WARNING -> colors.feedbackWarningLight to colors.feedbackWarningDark
    AlertType.ERROR -> colors.feedbackErrorLight to colors.feedbackErrorDark
    // NEUTRAL uses grayscale ambient colours instead of a feedback pair.
    AlertType.NEUTRAL -> colors.ambientGrayscale10 to colors.ambientGrayscale90
}
