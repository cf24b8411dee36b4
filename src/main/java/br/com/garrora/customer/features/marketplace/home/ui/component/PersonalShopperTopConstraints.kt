/*
 * Constraint block that pins a child's top to its parent's top, with no margin.
 */
package br.com.garrora.customer.features.marketplace.home.ui.component

import androidx.constraintlayout.compose.ConstrainScope

internal val PersonalShopperTopConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
}
