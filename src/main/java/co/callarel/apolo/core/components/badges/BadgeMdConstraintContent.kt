/*
 * Lays out a medium badge inside a ConstraintLayout scope it is given: invoke() resets the scope
 * and creates three refs. It then places an optional 16.dp left icon, a centered Caption and an
 * optional 16.dp right icon, all tinted with componentColor. The label's horizontal links change
 * with which icons are present, so it spans the gap between the icons or the badge edges. It
 * records the scope's helpersHashCode before this work and calls updateHelperHashCode if the value
 * differs afterwards.
 */
package co.callarel.apolo.core.components.badges

import co.callarel.apolo.core.components.texts.Caption
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import co.callarel.apolo.core.theme.AllosDimensions.Margin

/**
 * Content of the medium size Badge: an optional left icon, a text and an optional right icon.
 *
 * - icon-left: 16.dp x 16.dp
 * - text: Margin.margin3xs next to an icon, Margin.marginSm otherwise
 * - icon-right: 16.dp x 16.dp
 */
@Suppress("FunctionName")
internal class BadgeMdConstraintContent(
    scope: ConstraintLayoutScope,
    updateHelperHashCode: () -> Unit,
    leftIconResourceId: Int?,
    text: String,
    modifier: Modifier,
    rightIconResourceId: Int?,
    componentColor: Color
) {
    /**
     * Constructor values are held only as private fields that invoke() reads; nothing here changes
     * them after construction.
     */
    private val scope = scope
    private val onHelpersChanged = updateHelperHashCode
    private val leftIconId = leftIconResourceId
    private val text = text
    private val modifier = modifier
    private val rightIconId = rightIconResourceId
    private val componentColor = componentColor

    @Composable
    operator fun invoke() {
        with(scope) {
            // Read before reset() so the previous pass's value can be compared with the one left
            // after this content runs.
            val currentHelpersHashCode = helpersHashCode
            // Clears the scope's earlier reference state so createRefs() below starts fresh on
            // each invocation.
            reset()
            // All three refs are created even when an icon id is null; such a ref is never
            // attached to a composable, and the label does not link to it.
            val (leftIconRef, labelRef, rightIconRef) = createRefs()

            leftIconId?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = "",
                    modifier = modifier
                        .constrainAs(leftIconRef) {
                            // The left icon sits Margin.marginSm from the badge start, the same
                            // gap the label gets when no left icon exists.
                            start.linkTo(
                                anchor = parent.start,
                                margin = Margin.marginSm
                            )
                            // With top and bottom both linked the icon is centered vertically; the
                            // 1.dp top margin trims the space above it, nudging it slightly
                            // downward.
                            top.linkTo(anchor = parent.top, margin = 1.dp)
                            bottom.linkTo(anchor = parent.bottom)
                        }
                        .size(16.dp),
                    tint = componentColor
                )
            }

            // The constrain block is remembered on the icon ids and refs, so it is rebuilt only
            // when one of them changes.
            Caption(
                text = text,
                modifier = modifier
                    .constrainAs(
                        labelRef,
                        remember<ConstrainScope.() -> Unit>(leftIconId, leftIconRef, rightIconId, rightIconRef) {
                            {
                                // Example: left icon present, right absent gives start =
                                // leftIconRef.end plus margin3xs, and end = parent.end minus
                                // marginSm.
                                start.linkTo(
                                    anchor = leftIconId?.let { leftIconRef.end } ?: parent.start,
                                    margin = leftIconId?.let { Margin.margin3xs } ?: Margin.marginSm
                                )
                                end.linkTo(
                                    anchor = rightIconId?.let { rightIconRef.start } ?: parent.end,
                                    margin = rightIconId?.let { Margin.margin3xs } ?: Margin.marginSm
                                )
                                centerVerticallyTo(parent)
                            }
                        }
                    ),
                color = componentColor,
                textAlign = TextAlign.Center
            )

            // The right icon uses the shared mdRightIconConstraints block instead of an inline
            // one.
            rightIconId?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = "",
                    modifier = modifier
                        .constrainAs(rightIconRef, mdRightIconConstraints)
                        .size(16.dp),
                    tint = componentColor
                )
            }

            // Calls back only when this pass left a different helpersHashCode than the snapshot
            // taken before reset().
            if (currentHelpersHashCode != helpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}
