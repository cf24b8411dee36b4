/*
 * Places the success content 160dp below the parent's top and centers it horizontally by linking
 * both start and end to the parent.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.success

import androidx.constraintlayout.compose.ConstrainScope
import co.callarel.apolo.core.theme.Dimensions

internal val incrementProfileSuccessContentConstraints : ConstrainScope.() -> Unit = {
    top.linkTo(
        anchor = parent.top,
        margin = Dimensions.dimen_160dp
    )
    start.linkTo(anchor = parent.start)
    end.linkTo(anchor = parent.end)
}
