/*
 * Constraint block for ConstraintLayout in Compose that pins a composable's bottom edge to its
 * parent's bottom with a 16dp margin.
 */
package br.com.garrora.customer.features.benefits.details.campaign.puchases

import androidx.constraintlayout.compose.ConstrainScope
import co.callarel.apolo.core.theme.Dimensions

private val ConstrainBottomToParent: ConstrainScope.() -> Unit = {
    bottom.linkTo(
        anchor = parent.bottom,
        margin = Dimensions.dimen_16dp
    )
}
