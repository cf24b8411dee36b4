/*
 * Passes its modifier, circle size, spacing and animation duration unchanged to LoadingIndicator,
 * and adds no state or layout of its own.
 */
package co.callarel.apolo.core.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Content component that renders the loading indicator.
 */
@Composable
internal fun LoadingIndicatorContent(
    modifier: Modifier,
    circleSize: androidx.compose.ui.unit.Dp,
    circleSpacing: androidx.compose.ui.unit.Dp,
    animationDuration: Int
) {
    // Named arguments keep this call matched if LoadingIndicator's parameters are reordered, and
    // the unit of the Int duration is set there.
    LoadingIndicator(
        modifier = modifier,
        circleSize = circleSize,
        circleSpacing = circleSpacing,
        animationDuration = animationDuration
    )
}
