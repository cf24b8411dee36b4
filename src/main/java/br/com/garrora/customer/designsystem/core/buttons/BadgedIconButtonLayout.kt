/*
 * Lays out a tinted icon centered in its ConstraintLayout parent and, when a badge value is given,
 * a Badge placed against that icon. The tint and drawable come from resource ids, and the badge's
 * constraints come from badgeConstraints built on the icon reference.
 */
package br.com.garrora.customer.designsystem.core.buttons

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

@Composable
internal fun ConstraintLayoutScope.BadgedIconButtonLayout(
    iconSize: Dp,
    @ColorRes tintColor: Int,
    @DrawableRes image: Int,
    badgedValue: String?,
    badgedColor: Color,
) {
    val (icon, badge) = createRefs()

    Icon(
        modifier = Modifier
            .size(iconSize)
            .constrainAs(
                ref = icon,
                constrainBlock = BadgedIconButtonIconConstraints,
            ),
        painter = painterResource(id = image),
        contentDescription = null,
        tint = colorResource(id = tintColor),
    )

    // A null value draws no badge, but an empty string still draws one, because only null is
    // checked.
    if (badgedValue != null) {
        // Keying remember on icon rebuilds the constraint block only when the icon reference
        // changes, not on every recomposition.
        val badgeConstraints = remember(icon) {
            badgeConstraints(ref = icon)
        }

        Badge(
            Modifier.constrainAs(
                ref = badge,
                constrainBlock = badgeConstraints,
            ),
            badgedValue,
            badgedColor,
        )
    }
}
