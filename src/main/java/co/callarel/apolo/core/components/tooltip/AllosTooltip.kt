/*
 * Draws a fading tooltip balloon with a triangular pointer on one side. Each AllosTooltipType
 * chooses two things: a side, through arrowPosition, and a dark or light palette, through isDark.
 * AllosTooltip reads the palette colours and wraps everything in AnimatedVisibility driven by the
 * caller's transition state. It then places a 12dp TooltipArrow before or after the bubble, in a
 * Column for top and bottom or a Row for left and right. The arrow is filled with the bubble's
 * background colour so the two read as one shape.
 */
package co.callarel.apolo.core.components.tooltip

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import co.callarel.apolo.core.components.texts.BodySmall
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors

/**
 * This when has no else branch, so it must cover every type; a new type fails to compile until it
 * is mapped to a side here.
 */
private fun AllosTooltipType.arrowPosition(): ArrowPosition = when (this) {
    AllosTooltipType.TOP_DARK, AllosTooltipType.TOP_LIGHT -> ArrowPosition.Top
    AllosTooltipType.BOTTOM_DARK, AllosTooltipType.BOTTOM_LIGHT -> ArrowPosition.Bottom
    AllosTooltipType.LEFT_DARK, AllosTooltipType.LEFT_LIGHT -> ArrowPosition.Left
    AllosTooltipType.RIGHT_DARK, AllosTooltipType.RIGHT_LIGHT -> ArrowPosition.Right
}

/**
 * The palette is decided by the constant's name alone: TOP_DARK gives true and TOP_LIGHT gives
 * false. Renaming a constant so that it no longer ends in DARK silently switches it to the light
 * palette.
 */
private val AllosTooltipType.isDark: Boolean
    get() = name.endsWith("DARK")

@Composable
private fun TooltipArrow(position: ArrowPosition, color: Color, modifier: Modifier = Modifier) {
    // The canvas is a 12dp square, so size.width equals size.height in pixels; at density 2 both
    // are 24.
    Canvas(modifier = modifier.size(12.dp)) {
        val path = Path().apply {
            when (position) {
                // For Top the apex is at the top centre (x = width / 2) and the base runs along
                // the bottom edge, so the point faces away from the bubble drawn below it.
                ArrowPosition.Top -> { moveTo(0f, size.height); lineTo(size.width / 2, 0f); lineTo(size.width, size.height) }
                ArrowPosition.Bottom -> { moveTo(0f, 0f); lineTo(size.width / 2, size.height); lineTo(size.width, 0f) }
                // Left puts the apex at the middle of the left edge with the base on the right.
                // The else branch only receives Right and mirrors this, with the apex at the
                // middle of the right edge.
                ArrowPosition.Left -> { moveTo(size.width, 0f); lineTo(0f, size.height / 2); lineTo(size.width, size.height) }
                else -> { moveTo(0f, 0f); lineTo(size.width, size.height / 2); lineTo(0f, size.height) }
            }
            // close() adds the third side back to the start point, which makes the triangle a
            // closed shape.
            close()
        }
        // drawPath fills by default, giving a solid triangle.
        drawPath(path, color)
    }
}

/**
 * A balloon with an arrow on the side that type names, shown while animationState is true. It
 * holds customContent when given, else text.
 */
@Composable
fun AllosTooltip(
    text: AnnotatedString,
    animationState: MutableTransitionState<Boolean>,
    type: AllosTooltipType = AllosTooltipType.TOP_DARK,
    modifier: Modifier = Modifier,
    tooltipWidth: Float = 1f,
    customContent: (@Composable () -> Unit)? = null,
) {
    // A dark type gets a grayscale90 background with baseLight text, and a light type swaps the
    // two.
    val colors = LocalAllosColors.current
    val background = if (type.isDark) colors.ambientGrayscale90 else colors.ambientBaseLight
    val textColor = if (type.isDark) colors.ambientBaseLight else colors.ambientGrayscale90
    val position = type.arrowPosition()
    // Visibility follows animationState's target value, fading in and out. The caller's modifier
    // is applied to this wrapper, not to the bubble.
    AnimatedVisibility(visibleState = animationState, enter = fadeIn(), exit = fadeOut(), modifier = modifier) {
        // The bubble is held as a composable lambda so that the Column branch and the Row branch
        // below can each place it between their optional arrows.
        val bubble = @Composable {
            Box(
                modifier = Modifier
                    .background(background, RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusSm))
                    .padding(AllosDimensions.Padding.paddingXs),
            ) {
                // customContent replaces the text entirely, and textColor applies only to the
                // text, so custom content has to choose its own colours.
                if (customContent != null) customContent() else BodySmall(text = text, color = textColor)
            }
        }
        when (position) {
            // fillMaxWidth takes a fraction of the available width: 1f, the default, fills it, and
            // 0.5f takes half. The arrow and bubble are centred horizontally within that width.
            ArrowPosition.Top, ArrowPosition.Bottom -> Column(
                modifier = Modifier.fillMaxWidth(tooltipWidth),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The arrow is composed before the bubble for Top and after it for Bottom, so it
                // always sits on the named side.
                if (position == ArrowPosition.Top) TooltipArrow(position, background)
                bubble()
                if (position == ArrowPosition.Bottom) TooltipArrow(position, background)
            }

            else -> Row(
                modifier = Modifier.fillMaxWidth(tooltipWidth),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The Row is centred vertically, so a left or right arrow points from the middle
                // of the bubble's height.
                if (position == ArrowPosition.Left) TooltipArrow(position, background)
                bubble()
                if (position == ArrowPosition.Right) TooltipArrow(position, background)
            }
        }
    }
}
