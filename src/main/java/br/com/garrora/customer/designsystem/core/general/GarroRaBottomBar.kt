/*
 * Builds the bottom bar's items. Ordinary tabs share the row with weight 1 and animate their label
 * and icon position with selection. The main action button takes weight 1.5 and is taller than the
 * band, so it stands above it. Both pass their content through BottomNavigationItemBaselineLayout,
 * whose measure policy receives the label and the progress; placeLabelAndIcon computes the child
 * positions from the measured placeables and the incoming max height. BottomNavigationItemIcon
 * picks the drawable for a remote item by its name and whether it is selected.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.featuremanager.shared.model.BottomBarModel
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.LocalAppColors
import co.callarel.customer.widget.implementation.allosbottombar.ui.BottomNavigationItemHorizontalPadding
import co.callarel.customer.widget.implementation.allosbottombar.ui.BottomNavigationTransition
import co.callarel.customer.widget.implementation.allosbottombar.ui.CombinedItemTextBaseline

import kotlin.math.roundToInt

/** Height of the whole bar: the main button rises above the coloured band into the clear one. */
val BottomNavigationRealHeight = 86.dp

/** Height of the coloured band that holds the items. */
val BottomNavigationBackgroundHeight = Dimensions.dimen_64dp

/**
 * A tab taking one weight share of the row, made selectable with the Tab role. When
 * alwaysShowLabel is true the layout always gets progress 1, so the label is fully shown and the
 * icon sits in its raised slot whatever the selection; otherwise the transition's progress moves
 * both.
 */
@Composable
fun RowScope.BottomNavigationItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: @Composable (() -> Unit)? = null,
    alwaysShowLabel: Boolean = true,
    selectedContentColor: Color = LocalAppColors.current.colorPrimary,
    unselectedContentColor: Color = selectedContentColor.copy(alpha = ContentAlpha.medium),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Unbounded, so the ripple in the selected colour can spread past the item's bounds.
    val ripple = ripple(bounded = false, color = selectedContentColor)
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
            BottomNavigationItemBaselineLayout(
                icon = icon,
                label = label,
                iconPositionAnimationProgress = if (alwaysShowLabel) 1f else progress
            )
        }
    }
}

/**
 * The scan (send receipt) button: taller than the band, so it stands out above the other items;
 * onPositioned gets where it sits.
 */
@Composable
fun RowScope.BottomNavigationItemMainActionButton(
    modifier: Modifier,
    label: @Composable () -> Unit,
    icon: @Composable () -> Unit,
    onPositioned: (LayoutCoordinates) -> Unit = {},
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // wrapContentHeight with unbounded true lets the box take BottomNavigationRealHeight even when
    // the row is shorter. Bottom alignment keeps its bottom on the row's bottom, so the extra
    // height rises above the band. It is never reported as selected and shows no ripple.
    Box(
        modifier
            .weight(1.5f)
            .wrapContentHeight(align = Alignment.Bottom, unbounded = true)
            .height(BottomNavigationRealHeight)
            .selectable(
                selected = false,
                onClick = onClick,
                role = Role.Tab,
                interactionSource = interactionSource,
                indication = null
            ),
        contentAlignment = Alignment.Center
    ) {
        // Progress is fixed at 1, so the label always shows and the icon stays raised.
        BottomNavigationItemBaselineLayout(
            icon = {
                Box(modifier = Modifier.onGloballyPositioned(onPositioned)) {
                    // Drawn first, so icon() paints over it. The Box around both reports its
                    // coordinates to onPositioned after each layout.
                    BottomBarIconLambda()
                    icon()
                }
            },
            label = label,
            iconPositionAnimationProgress = 1f
        )
    }
}

/**
 * Any name other than home, benefit or marketplace, unknown ones included, falls back to the menu
 * pair. The image is fixed at 24dp and has no content description.
 */
@Composable
fun BottomNavigationItemIcon(item: BottomBarModel, isSelected: Boolean) {
    val icon = when (item.name) {
        "home" -> if (isSelected) R.drawable.ic_bottom_home else R.drawable.ic_bottom_home_unselected
        "benefit" -> if (isSelected) R.drawable.ic_bottom_benefit else R.drawable.ic_bottom_benefit_unselected
        "marketplace" -> if (isSelected) R.drawable.ic_bottom_marketplace else R.drawable.ic_bottom_marketplace_unselected
        else -> if (isSelected) R.drawable.ic_bottom_menu else R.drawable.ic_bottom_menu_unselected
    }
    Image(painter = painterResource(id = icon), contentDescription = null, modifier = Modifier.size(24.dp))
}

/**
 * The icon with the label under it; the label fades in and the icon moves up as
 * iconPositionAnimationProgress goes from 0 to 1.
 */
@Composable
fun BottomNavigationItemBaselineLayout(
    icon: @Composable () -> Unit,
    label: @Composable (() -> Unit)?,
    iconPositionAnimationProgress: Float,
) {
    // Children are tagged icon and label so the measure policy can find them by id. When label is
    // null, only the icon child exists.
    Layout(
        content = {
            Box(Modifier.layoutId("icon")) { icon() }
            if (label != null) {
                // Alpha follows the progress, so at 0 the label is invisible but still measured
                // and placed.
                Box(
                    Modifier
                        .layoutId("label")
                        .alpha(iconPositionAnimationProgress)
                        .padding(horizontal = BottomNavigationItemHorizontalPadding)
                ) { label() }
            }
        },
        measurePolicy = remember(label, iconPositionAnimationProgress) {
            // Keyed on label and progress, so each animation step makes a new policy, and it is
            // reused otherwise.
            BottomNavigationItemBaselineMeasurePolicy(label, iconPositionAnimationProgress)
        }
    )
}

/**
 * The item takes the full incoming max height and the width of its wider child, and both children
 * are centred horizontally. The icon's y goes from the centre at progress 0 to the raised slot at
 * progress 1.
 */
internal fun placeLabelAndIcon(
    measureScope: MeasureScope,
    labelPlaceable: Placeable,
    iconPlaceable: Placeable,
    constraints: Constraints,
    iconPositionAnimationProgress: Float,
): MeasureResult = with(measureScope) {
    val height = constraints.maxHeight
    val baselineOffset = CombinedItemTextBaseline.roundToPx()
    // The label's baseline sits baselineOffset above the bottom; the shown icon sits above it.
    val labelY = height - labelPlaceable[LastBaseline] - baselineOffset
    // The raised icon ends a second baselineOffset above the label's baseline line. Example:
    // height 56px, baselineOffset 12px and a 24px icon give 56 - 24 - 24 = 8.
    val selectedIconY = height - baselineOffset * 2 - iconPlaceable.height
    // Vertically centred: (56 - 24) / 2 = 16 in the same example.
    val unselectedIconY = (height - iconPlaceable.height) / 2

    // Centring uses integer division, so an odd difference leaves the spare pixel on the right.
    val containerWidth = maxOf(labelPlaceable.width, iconPlaceable.width)
    val labelX = (containerWidth - labelPlaceable.width) / 2
    val iconX = (containerWidth - iconPlaceable.width) / 2
    // Added to selectedIconY. At progress 0 it is the full 16 - 8 = 8, which puts the icon at the
    // centre; at 0.5 it is 4; at 1 it is 0.
    val offset = ((1 - iconPositionAnimationProgress) * (unselectedIconY - selectedIconY)).roundToInt()

    // The placement block comes from GarroRaBottomBarPlaceLabelAndIcon1, which gets every computed
    // position together with the progress.
    layout(
        containerWidth,
        height,
        placementBlock = GarroRaBottomBarPlaceLabelAndIcon1(
            iconPositionAnimationProgress,
            labelPlaceable,
            labelX,
            labelY,
            offset,
            iconPlaceable,
            iconX,
            selectedIconY
        )
    )
}
