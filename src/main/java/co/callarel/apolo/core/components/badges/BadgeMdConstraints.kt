/*
 * Constrains a medium badge to its parent's end, inset by the small margin.
 */
package co.callarel.apolo.core.components.badges

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import co.callarel.apolo.core.theme.AllosDimensions.Margin

internal object BadgeMdConstraints: (ConstrainScope) -> Unit{
    override fun invoke(scope: ConstrainScope) = with(scope) {
        end.linkTo(parent.end, margin = Margin.marginSm)
        // With top and bottom both linked, the badge is centered vertically, and this 1 dp margin
        // shifts it slightly down.
        top.linkTo(parent.top, margin = 1.dp)
        bottom.linkTo(parent.bottom)
    }
}
