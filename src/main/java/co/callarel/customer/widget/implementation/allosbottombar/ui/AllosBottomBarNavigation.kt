package co.callarel.customer.widget.implementation.allosbottombar.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.apolo.core.theme.LocalAllosColors

import kotlin.math.roundToInt

@Composable
fun AllosMallBottomBarNavigation(
    content: @Composable RowScope.() -> Unit
) {
    AllosTheme {
        Row(
            modifier = Modifier.height(BottomNavigationHeight),
            content = content
        )
    }
}

/**
 * The duration is in milliseconds and is shared by every item's selection animation.
 */
const val BottomNavigationAnimationDuration = 300

val BottomNavigationHeight = 86.dp

/**
 * The horizontal padding around the label of a bottom navigation item.
 */
val BottomNavigationItemHorizontalPadding = 2.dp

/**
 * The distance from the bottom of the item to the label's baseline.
 */
val CombinedItemTextBaseline = 12.dp

internal val BottomNavigationAnimationSpec = tween<Float>(
    durationMillis = BottomNavigationAnimationDuration,
    easing = FastOutSlowInEasing
)

/**
 * Custom layout to place an icon with an optional text label below it.
 *
 * @param animationProgress progress of the animation, where 0 represents the unselected state of
 * this item and 1 represents the selected state. Values between 0 and 1 interpolate the item an
 * intermediate state where the text fades and moves into the final position.
 */
@Composable
internal fun BottomNavigationItemBaselineLayout(
    icon: @Composable () -> Unit,
    text: @Composable (() -> Unit)?,
    animationProgress: Float
) {
    Layout(
        {
            Box(
                modifier = Modifier.layoutId("icon"),
                contentAlignment = Alignment.TopStart
            ) {
                icon()
            }
            Spacer(
                Modifier
                    .layoutId("space")
                    .height(8.dp)
            )
            if (text != null) {
                // The label's opacity follows the animation progress, so it fades in as it moves
                // into place.
                Box(
                    Modifier
                        .layoutId("label")
                        .alpha(animationProgress)
                        .padding(horizontal = BottomNavigationItemHorizontalPadding),
                    contentAlignment = Alignment.TopStart
                ) {
                    text()
                }
            }
        }
    ) { measurables, constraints ->
        val iconPlaceable =
            measurables.first { it.layoutId == "icon" }.measure(constraints)

        // Measure the label.
        // The label should be measured to it's intrinsic width, which is why we have to set the
        // max width to Constraints.Infinity.
        val labelPlaceable =
            measurables.find { it.layoutId == "label" }
                ?.measure(constraints.copy(minWidth = 0, maxWidth = Constraints.Infinity))

        // Without a label the item is only as wide as the icon, which is centred vertically.
        if (labelPlaceable == null) return@Layout layout(iconPlaceable.width, constraints.maxHeight) {
            iconPlaceable.placeRelative(0, (constraints.maxHeight - iconPlaceable.height) / 2)
        }
        placeLabelAndIcon(
            labelPlaceable,
            iconPlaceable,
            constraints,
            animationProgress,
            CombinedItemTextBaseline
        )
    }
}

/**
 * Places the provided [labelPlaceable] and [iconPlaceable] inside the bottom navigation layout,
 * moving the icon up and showing the label as [iconPositionAnimationProgress] goes from 0 to 1.
 */
internal fun MeasureScope.placeLabelAndIcon(
    labelPlaceable: Placeable,
    iconPlaceable: Placeable,
    constraints: Constraints,
    iconPositionAnimationProgress: Float,
    spacerHeight: Dp
): MeasureResult {
    // Relies on a bounded max height, which the fixed-height Row supplies. Unbounded constraints
    // would make every y position here meaningless.
    val height = constraints.maxHeight
    val labelBaseline = labelPlaceable[LastBaseline]
    val baselineOffset = CombinedItemTextBaseline.roundToPx()

    // The y position of the label, so that its baseline sits baselineOffset above the bottom.
    val labelY = height - labelBaseline - baselineOffset

    val containerHeight = iconPlaceable.height

    // The y position of the icon, when the text is hidden.
    val iconYNotVisible = (height - containerHeight) / 2

    // The y position of the icon, when the text is visible.
    val selectedIconY = height - baselineOffset * 2 - containerHeight

    // The item is as wide as its wider child, and both children are centred in it. For example, a
    // 60 px label and a 24 px icon give labelX 0 and iconX 18.
    val containerWidth = maxOf(labelPlaceable.width, iconPlaceable.width)
    val labelX = (containerWidth - labelPlaceable.width) / 2
    val iconX = (containerWidth - iconPlaceable.width) / 2

    // Shifts the icon and label between the centred and the selected rows. For example, with
    // height 200, icon height 48 and baselineOffset 24, iconYNotVisible is 76 and selectedIconY is
    // 104, so the offset is -28 at progress 0 (icon centred), -14 at 0.5 and 0 at 1.
    val offset = ((1 - iconPositionAnimationProgress) * (iconYNotVisible - selectedIconY)).roundToInt()

    return layout(
        containerWidth,
        height
    ) {
        // At exactly 0 the label is not placed at all, so a hidden label takes no place in the
        // layout.
        if (iconPositionAnimationProgress != 0f) {
            labelPlaceable.placeRelative(
                labelX,
                labelY + offset - AllosDimensions.Spacing.spacing2xs.roundToPx()
            )
        }
        // Lifts the icon by spacerHeight above its computed row, on top of the animated offset.
        iconPlaceable.placeRelative(iconX, selectedIconY + offset - spacerHeight.roundToPx())
    }
}

@Composable
fun BottomNavigationTransition(
    activeColor: Color,
    inactiveColor: Color,
    selected: Boolean,
    content: @Composable (animationProgress: Float) -> Unit
) {
    // Animates between 0 and 1 over BottomNavigationAnimationDuration ms. A change of selection
    // mid-animation continues from the current value.
    val animationProgress: Float by animateFloatAsState(
        targetValue = if (selected) 1f else 0f, animationSpec = BottomNavigationAnimationSpec, label = ""
    )

    val color = lerp(inactiveColor, activeColor, animationProgress)
    // The colour is split into an opaque colour and a separate alpha. Material content combines
    // the two itself, so the alpha is applied only once.
    CompositionLocalProvider(
        LocalContentColor provides color.copy(alpha = 1f),
        LocalContentAlpha provides color.alpha
    ) {
        content(animationProgress)
    }
}

@Composable
fun RowScope.AllosBottomNavigationItem(
    modifier: Modifier = Modifier,
    selected: Boolean,
    icon: @Composable () -> Unit,
    enabled: Boolean = true,
    label: @Composable (() -> Unit)? = null,
    alwaysShowLabel: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    selectedContentColor: Color = LocalAllosColors.current.functionPrimaryAction,
    unselectedContentColor: Color = selectedContentColor.copy(alpha = ContentAlpha.medium),
    onClick: () -> Unit
) {
    // The ripple is unbounded and always uses the selected colour, even while the item is
    // unselected.
    val ripple = androidx.compose.material.ripple(
        bounded = false,
        color = selectedContentColor
    )
    // Regular items weigh 1 and the main action weighs 1.25. With four items and one main action,
    // the main action gets 1.25 / 5.25 of the row width.
    Box(
        modifier
            .weight(1f)
            .selectable(
                selected = selected,
                onClick = onClick,
                enabled = enabled,
                role = Role.Tab,
                interactionSource = interactionSource,
                indication = ripple
            ),
        contentAlignment = Alignment.Center
    ) {
        BottomNavigationTransition(
            activeColor = selectedContentColor,
            inactiveColor = unselectedContentColor,
            selected = selected
        ) { progress ->
            // An always shown label keeps the item in its selected layout.
            val animationProgress = if (alwaysShowLabel) 1f else progress
            BottomNavigationItemBaselineLayout(
                icon = icon,
                text = label,
                animationProgress = animationProgress
            )
        }
    }
}

@Composable
fun RowScope.AllosBottomNavigationItemMainActionButton(
    modifier: Modifier,
    label: @Composable () -> Unit,
    icon: @Composable () -> Unit,
    onPositioned: (Rect) -> Unit = {},
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Both selectable boxes emit into the same interactionSource. A press anywhere in the slot
    // therefore drives the icon's ripple, while this outer box draws no indication of its own.
    Box(
        modifier
            .weight(1.25f)
            .selectable(
                selected = false,
                onClick = onClick,
                enabled = true,
                role = Role.Tab,
                interactionSource = interactionSource,
                indication = null
            ),
        contentAlignment = Alignment.Center
    ) {
        AllosBottomNavigationItemMainActionButtonBaselineLayout(
            icon = icon,
            label = label,
            onClick = onClick,
            onPositioned = onPositioned,
            interactionSource = interactionSource,
        )
    }
}

@Composable
fun AllosBottomNavigationItemMainActionButtonBaselineLayout(
    label: @Composable (() -> Unit)?,
    icon: @Composable () -> Unit,
    onPositioned: (Rect) -> Unit = {},
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource,
) {
    val ripple = androidx.compose.material.ripple(
        bounded = false,
        radius = AllosDimensions.BorderRadius.borderRadiusLg,
        color = LocalContentColor.current,
    )
    Layout(
        {
            // Reports the icon's bounds in root coordinates every time it is positioned, so
            // callers can track where the main action sits.
            Box(
                modifier = Modifier
                    .layoutId("icon")
                    .selectable(
                        selected = false,
                        onClick = onClick,
                        enabled = true,
                        role = Role.Tab,
                        interactionSource = interactionSource,
                        indication = ripple,
                    )
                    .onGloballyPositioned { coordinates ->
                        onPositioned(coordinates.boundsInRoot())
                    },
                contentAlignment = Alignment.TopStart
            ) {
                icon()
            }
            if (label != null) {
                Box(
                    Modifier.layoutId("label"),
                    contentAlignment = Alignment.TopStart
                ) {
                    label()
                }
            }
        }
    ) { measurables, constraints ->
        val iconPlaceable =
            measurables.first { it.layoutId == "icon" }.measure(constraints)

        // Measure the label.
        // The label should be measured to it's intrinsic width, which is why we have to set the
        // max width to Constraints.Infinity.
        val labelPlaceable =
            measurables.find { it.layoutId == "label" }
                ?.measure(constraints.copy(minWidth = 0, maxWidth = Constraints.Infinity))

        // Progress is fixed at 1, so this item always uses the selected layout with the label
        // shown. It still needs a non-null label for the non-null assertion.
        placeLabelAndIcon(
            labelPlaceable!!,
            iconPlaceable,
            constraints,
            1f,
            CombinedItemTextBaseline
        )
    }
}
