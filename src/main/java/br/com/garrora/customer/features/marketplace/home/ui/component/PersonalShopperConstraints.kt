/*
 * Constraint block placing a child 16dp below the parent's top edge and 16dp in from its end edge.
 */
package br.com.garrora.customer.features.marketplace.home.ui.component

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal val PersonalShopperConstraints: ConstrainScope.() -> Unit = {
            top.linkTo(parent.top, 16f.dp)
            end.linkTo(parent.end, 16f.dp)
         }
