/*
 * Constrains a small badge to its parent's end, inset by the small margin.
 */
package co.callarel.apolo.core.components.badges

import androidx.constraintlayout.compose.ConstrainScope
import co.callarel.apolo.core.theme.AllosDimensions.Margin

internal object BadgeSmEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        end.linkTo(parent.end, margin = Margin.marginSm)
        // Linking top and bottom without margins centers it vertically.
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }
}
