/*
 * Places a small badge at the parent's start, inset by the small margin and centered vertically.
 */
package co.callarel.apolo.core.components.badges

import androidx.constraintlayout.compose.ConstrainScope
import co.callarel.apolo.core.theme.AllosDimensions.Margin

internal object BadgeSmStartConstraints: (ConstrainScope) -> Unit{
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start, margin = Margin.marginSm)
        centerVerticallyTo(parent)
    }
}
