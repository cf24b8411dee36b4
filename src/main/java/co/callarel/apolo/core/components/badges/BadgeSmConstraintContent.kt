/*
 * Lays out a small badge in a ConstraintLayout scope supplied by the caller, in the same steps as
 * the medium variant: snapshot helpersHashCode, reset, create three refs, then emit the optional
 * left icon, the Caption and the optional right icon. Icons are 12.dp with 4.dp of top padding and
 * use shared constraint blocks. The label links to an icon or to the parent edge depending on
 * which icon ids are non-null. updateHelperHashCode runs only when the helper hash changed during
 * the pass.
 */
package co.callarel.apolo.core.components.badges

import co.callarel.apolo.core.components.texts.Caption
import androidx.compose.foundation.layout.padding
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
 * Content of the small size Badge: an optional left icon, a text and an optional right icon.
 *
 * - icon-left: 12.dp x 12.dp, 4.dp top padding
 * - text: Margin.margin3xs next to an icon, Margin.marginSm otherwise
 * - icon-right: 12.dp x 12.dp, 4.dp top padding
 */
@Suppress("FunctionName")
internal class BadgeSmConstraintContent(
    scope: ConstraintLayoutScope,
    updateHelperHashCode: () -> Unit,
    leftIconResourceId: Int?,
    text: String,
    modifier: Modifier,
    rightIconResourceId: Int?,
    componentColor: Color
) {
    /**
     * Fields simply keep the constructor arguments for invoke(); they are never reassigned.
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
            // The snapshot must come before reset() to detect whether this content changed the
            // helper hash.
            val currentHelpersHashCode = helpersHashCode
            reset()
            // Refs exist for both icons whether or not their ids are null; unused refs stay
            // unattached.
            val (leftIconRef, labelRef, rightIconRef) = createRefs()

            leftIconId?.let {
                // Padding is applied before size, so the icon draws at 12x12 while its constrained
                // box is 12 wide and 16 tall, pushing the glyph 4.dp down.
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = "",
                    modifier = modifier
                        .constrainAs(leftIconRef, smLeftIconConstraints)
                        .padding(top = 4.dp)
                        .size(12.dp),
                    tint = componentColor
                )
            }

            // Remembering the constrain block on ids and refs keeps the same lambda across
            // recompositions until one of them changes.
            Caption(
                text = text,
                modifier = modifier
                    .constrainAs(
                        labelRef,
                        remember<ConstrainScope.() -> Unit>(leftIconId, leftIconRef, rightIconId, rightIconRef) {
                            {
                                // Example: no icons gives start = parent.start and end =
                                // parent.end, each with Margin.marginSm; with both icons, each
                                // side uses margin3xs from the icon edge.
                                start.linkTo(
                                    anchor = leftIconId?.let { leftIconRef.end } ?: parent.start,
                                    margin = leftIconId?.let { Margin.margin3xs } ?: Margin.marginSm
                                )
                                end.linkTo(
                                    anchor = rightIconId?.let { rightIconRef.start } ?: parent.end,
                                    margin = rightIconId?.let { Margin.margin3xs } ?: Margin.marginSm
                                )
                                // The label is centered on the parent vertically, independent of
                                // the icons' top padding.
                                centerVerticallyTo(parent)
                            }
                        }
                    ),
                color = componentColor,
                textAlign = TextAlign.Center
            )

            // This mirrors the left icon, using smRightIconConstraints and the same
            // padding-then-size order.
            rightIconId?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = "",
                    modifier = modifier
                        .constrainAs(rightIconRef, smRightIconConstraints)
                        .padding(top = 4.dp)
                        .size(12.dp),
                    tint = componentColor
                )
            }

            // The owner is notified only when the helper hash differs from the value read before
            // reset().
            if (currentHelpersHashCode != helpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}
