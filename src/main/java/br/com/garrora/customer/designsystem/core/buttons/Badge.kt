/*
 * Supplies a small badge and the ConstraintLayout constraints that place it. A caller puts
 * badgeConstraints(iconRef) in the badge's constrainAs block and passes the resulting modifier to
 * Badge.
 */
package br.com.garrora.customer.designsystem.core.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import co.callarel.apolo.core.theme.GarroRaLabel2BoldText

/**
 * Places the badge over the top-end corner of the icon ref.
 */
internal fun badgeConstraints(ref: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(ref.top, margin = (-4).dp)
    end.linkTo(ref.end, margin = (-4).dp)
}

/**
 * A small round badge in color holding value in white.
 */
@Composable
internal fun Badge(
    modifier: Modifier,
    value: String,
    color: Color,
) {
    // The 16dp minimum keeps a short value round. Longer text widens the badge into a pill,
    // because CircleShape rounds the short side and the 4dp padding comes after the background,
    // inside it.
    Box(
        modifier = modifier
            .defaultMinSize(minWidth = 16.dp, minHeight = 16.dp)
            .background(color, CircleShape)
            .padding(horizontal = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Text colour and size are fixed; only the background follows color.
        GarroRaLabel2BoldText(text = value, color = Color.White, fontSize = 10.sp)
    }
}
