/*
 * Draws a Material top app bar whose title slot holds one full-width row split into a leading
 * group, with an optional main icon and the title text, and a trailing group that shows either a
 * secondary text link or up to two icons. All settings arrive through the constructor and are read
 * by the composable invoke on each composition. A null color falls back to a theme color from
 * LocalAllosColors, and a null icon resource leaves that icon out. Each tappable element gets its
 * own remembered interaction source and a bounded ripple that runs its matching callback.
 */
package co.callarel.apolo.core.components.toolbar

import co.callarel.apolo.core.components.texts.LinkMediumBold
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.TopAppBar
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.callarel.apolo.core.theme.AllosDimensions.Padding
import co.callarel.apolo.core.theme.AllosDimensions.Spacing
import co.callarel.apolo.core.theme.LocalAllosColors

/**
 * Nullable fields are optional: a null color picks a theme default, a null icon resource drops
 * that icon, and a null secondaryTitle switches the trailing group to icons.
 */
internal class AllosToolbarBar(
    private val backgroundColor: Color?,
    private val modifier: Modifier,
    private val elevation: Dp,
    private val mainIconOnPressClick: () -> Unit,
    private val mainIconResource: Int?,
    private val title: String?,
    private val titleColor: Color?,
    private val mainIconColor: Color?,
    private val secondaryTitle: String?,
    private val secondaryTitleOnPressClick: () -> Unit,
    private val firstIconResource: Int?,
    private val secondIconResource: Int?,
    private val firstIconColor: Color?,
    private val firstIconOnPressClick: () -> Unit,
    private val secondIconColor: Color?,
    private val secondIconOnPressClick: () -> Unit,
) {
    /**
     * Declared as an operator so a held instance is drawn by calling it like a function inside
     * composition.
     */
    @Composable
    operator fun invoke() {
        // The outer row is itself clickable with mainIconOnPressClick, so a tap anywhere in the
        // title area runs that callback, not only a tap on the main icon. fillMaxWidth with
        // SpaceBetween pushes the two groups to opposite edges. A null backgroundColor becomes
        // ambientBaseLight, and elevation is passed through unchanged.
        TopAppBar(title = {
            Row(
                modifier = Modifier
                    .padding(end = Padding.paddingSm)
                    .fillMaxWidth()
                    .clickable(onClick = mainIconOnPressClick),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // spacedBy puts the 3xs gap only between children that are present, so with no
                // main icon the title starts at the left with no gap.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(space = Spacing.spacing3xs, alignment = Alignment.Start)
                ) {
                    // The icon is 16dp square and tinted mainIconColor or, when that is null,
                    // functionPrimaryAction.
                    mainIconResource?.let {
                        Icon(
                            painter = painterResource(it),
                            contentDescription = null,
                            modifier = Modifier
                                .size(16.dp)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = ripple(bounded = true),
                                    onClick = mainIconOnPressClick
                                ),
                            tint = mainIconColor ?: LocalAllosColors.current.functionPrimaryAction
                        )
                    }
                    // A null title becomes an empty string, so the text element is still placed
                    // even with nothing to show.
                    LinkMediumBold(
                        text = title ?: "",
                        color = titleColor ?: LocalAllosColors.current.functionPrimaryAction
                    )
                }
                // End alignment keeps the trailing items flush right within their group.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.End
                ) {
                    // A non-null secondaryTitle takes precedence: when it is set, both icon
                    // resources are ignored even if given. The link reuses titleColor rather than
                    // having a color of its own.
                    if (secondaryTitle != null) LinkMediumBold(
                        text = secondaryTitle,
                        modifier = Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = true),
                            onClick = secondaryTitleOnPressClick
                        ),
                        color = titleColor ?: LocalAllosColors.current.functionPrimaryAction
                    ) else {
                        // The first icon is 16dp square, runs firstIconOnPressClick, and is tinted
                        // firstIconColor or functionPrimaryAction.
                        firstIconResource?.let {
                            Icon(
                                painter = painterResource(it),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(16.dp)
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = ripple(bounded = true),
                                        onClick = firstIconOnPressClick
                                    ),
                                tint = firstIconColor ?: LocalAllosColors.current.functionPrimaryAction
                            )
                        }
                        // The 24dp spacer is emitted together with the second icon, so the gap
                        // appears even when there is no first icon. For example, with only
                        // secondIconResource set, the trailing group is 24dp of space followed by
                        // a 16dp icon.
                        secondIconResource?.let {
                            Spacer(modifier = Modifier.width(24.dp))
                            Icon(
                                painter = painterResource(it),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(16.dp)
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = ripple(bounded = true),
                                        onClick = secondIconOnPressClick
                                    ),
                                tint = secondIconColor ?: LocalAllosColors.current.functionPrimaryAction
                            )
                        }
                    }
                }
            }
        }, modifier = modifier, backgroundColor = backgroundColor ?: LocalAllosColors.current.ambientBaseLight, elevation = elevation)
    }
}
