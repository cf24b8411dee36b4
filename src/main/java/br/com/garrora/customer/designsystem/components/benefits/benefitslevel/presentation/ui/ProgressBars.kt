/*
 * Draws the benefits progress bars. ProgressBar paints a rounded track with a fill inside it, and
 * BenefitProgressBar puts a one-line caption above such a bar in the theme's primary color.
 */
package br.com.garrora.customer.designsystem.components.benefits.benefitslevel.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import br.com.garrora.components.CaptionText
import co.callarel.apolo.core.theme.LocalAppColors

/**
 * A bar of width and height on a light track, filled in color up to progress (0 to 1).
 */
@Composable
fun ProgressBar(width: Dp, height: Dp, color: Color, progress: Float) {
    // A corner radius of half the height rounds the ends fully; at the 6dp default that is 3dp.
    val shape = RoundedCornerShape(height / 2)
    Box(
        modifier = Modifier
            .width(width)
            .height(height)
            .background(LocalAppColors.current.stepLightGray, shape),
    ) {
        // The fill takes a fraction of the track's width, clamped so 1.3 fills it and -0.2 leaves
        // it empty. With a width of 64dp and progress 0.5, the fill is 32dp.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(progress.coerceIn(0f, 1f))
                .background(color, shape),
        )
    }
}

/**
 * A caption over a progress bar of the benefits level.
 */
@Composable
fun BenefitProgressBar(
    modifier: Modifier = Modifier,
    text: String,
    progress: Float,
    width: Dp = 64.dp,
    height: Dp = 6.dp,
) {
    // Padding comes before width, so the 8dp on each side lies outside the 64dp the caption and
    // bar share, for 80dp in total.
    Column(modifier = modifier.padding(horizontal = 8.dp).width(width)) {
        CaptionText(text = text, limitOfLines = 1)
        Spacer(modifier = Modifier.height(4.dp))
        // The bar takes the same width as the column, so the caption's single line is cut at that
        // width.
        ProgressBar(width, height, LocalAppColors.current.colorPrimary, progress)
    }
}
