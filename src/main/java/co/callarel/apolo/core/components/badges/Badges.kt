/*
 * Maps each BadgeType to a background colour and a content colour from LocalAllosColors and builds
 * badges from them. BadgeSm and BadgeMd differ only in the height and icon size they pass to the
 * private Badge. Badge lays out an optional left icon, a one-line caption and an optional right
 * icon, all in the content colour. CustomBadge fills a box with the background colour and frames
 * it too. Both lookups read a composition local, so they work only during composition, and neither
 * when has an else, so a new BadgeType needs a branch in each.
 */
package co.callarel.apolo.core.components.badges

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.callarel.apolo.core.components.texts.Caption
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors

/** Background colour of a badge of the given type. */
@Composable
fun getBackgroundColorByType(type: BadgeType): Color {
    // Each type's fill here must match its content colour in getComponentColorByType, or text
    // contrast changes.
    val colors = LocalAllosColors.current
    return when (type) {
        BadgeType.SUCCESS -> colors.feedbackSuccessLight
        BadgeType.INFO -> colors.feedbackInfoLight
        BadgeType.WARNING -> colors.feedbackWarningLight
        BadgeType.ERROR -> colors.feedbackErrorLight
        BadgeType.NEUTRAL -> colors.ambientGrayscale10
        BadgeType.NEUTRAL2 -> colors.ambientNeutral20
        BadgeType.NEUTRAL3 -> colors.ambientGrayscale90
        BadgeType.ESTREIA -> colors.functionSecondaryLight
        BadgeType.PROMO -> colors.functionPrimaryLight
        // BLOG shares INFO's colours in both lookups, so the two badges look the same.
        BadgeType.BLOG -> colors.feedbackInfoLight
        BadgeType.DEFAULT -> colors.ambientBaseLight
        BadgeType.ACTIVE -> colors.functionPrimaryAction
    }
}

/** Text and icon colour of a badge of the given type. */
@Composable
fun getComponentColorByType(type: BadgeType): Color {
    // NEUTRAL3 and ACTIVE both use ambientBaseLight for content, the colour DEFAULT uses as its
    // fill.
    val colors = LocalAllosColors.current
    return when (type) {
        BadgeType.SUCCESS -> colors.feedbackSuccessDark
        BadgeType.INFO -> colors.feedbackInfoDark
        BadgeType.WARNING -> colors.feedbackWarningDark
        BadgeType.ERROR -> colors.feedbackErrorDark
        BadgeType.NEUTRAL -> colors.ambientGrayscale80
        BadgeType.NEUTRAL2 -> colors.ambientNeutral80
        BadgeType.NEUTRAL3 -> colors.ambientBaseLight
        BadgeType.ESTREIA -> colors.functionSecondaryDark
        BadgeType.PROMO -> colors.functionPrimaryDark
        BadgeType.BLOG -> colors.feedbackInfoDark
        BadgeType.DEFAULT -> colors.ambientGrayscale90
        BadgeType.ACTIVE -> colors.ambientBaseLight
    }
}

/**
 * Shared body of the sized badges. The caller's modifier comes first and the fixed height is
 * applied after it.
 */
@Composable
private fun Badge(
    modifier: Modifier,
    type: BadgeType,
    text: String,
    leftIconId: Int?,
    rightIconId: Int?,
    height: Dp,
    iconSize: Dp,
) {
    val componentColor = getComponentColorByType(type)
    val shape = RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusRound)
    // The border is drawn in the same colour as the fill, so it shows no separate outline.
    Row(
        modifier = modifier
            .height(height)
            .border(AllosDimensions.BorderStroke.borderStrokeInsideXm, getBackgroundColorByType(type), shape)
            .background(getBackgroundColorByType(type), shape)
            .padding(horizontal = AllosDimensions.Padding.paddingXs),
        horizontalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacing3xs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leftIconId?.let {
            Icon(painter = painterResource(it), contentDescription = "", modifier = Modifier.size(iconSize), tint = componentColor)
        }
        // Text is limited to one line, so a long label is cut off instead of making the pill
        // taller.
        Caption(text = text, color = componentColor, maxLines = 1)
        rightIconId?.let {
            Icon(painter = painterResource(it), contentDescription = "", modifier = Modifier.size(iconSize), tint = componentColor)
        }
    }
}

@Composable
fun BadgeSm(
    modifier: Modifier = Modifier,
    type: BadgeType,
    text: String,
    leftIconId: Int? = null,
    rightIconId: Int? = null,
) {
    // Small badges use the small badge height and 12dp icons.
    Badge(modifier, type, text, leftIconId, rightIconId, AllosDimensions.Badge.small, 12.dp)
}

@Composable
fun BadgeMd(
    modifier: Modifier = Modifier,
    type: BadgeType,
    text: String,
    leftIconId: Int? = null,
    rightIconId: Int? = null,
) {
    // Medium badges use the medium badge height and 16dp icons.
    Badge(modifier, type, text, leftIconId, rightIconId, AllosDimensions.Badge.medium, 16.dp)
}

/**
 * A box framed and filled in the colours of badgeType, holding content.
 */
@Composable
fun CustomBadge(
    modifier: Modifier = Modifier,
    badgeType: BadgeType,
    componentColor: Color = getComponentColorByType(badgeType),
    content: @Composable () -> Unit,
) {
    // Only DEFAULT draws its border in componentColor. Every other type borders in its fill
    // colour, so only DEFAULT shows a distinct outline. A custom componentColor changes that
    // outline.
    val border = if (badgeType != BadgeType.DEFAULT) getBackgroundColorByType(badgeType) else componentColor
    Box(
        modifier = modifier
            .border(1.dp, border, RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusXs))
            .background(getBackgroundColorByType(badgeType), RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusXs)),
        contentAlignment = Alignment.TopStart,
    ) {
        // The box adds no inner padding and aligns content top-start, so callers size and pad
        // their own content.
        content()
    }
}
