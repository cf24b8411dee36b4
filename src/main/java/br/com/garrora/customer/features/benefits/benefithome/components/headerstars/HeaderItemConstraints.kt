/*
 * A ConstraintLayout block that ties the item's top, start and bottom to the parent, so it centers
 * vertically at the start edge.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.headerstars

import androidx.constraintlayout.compose.ConstrainScope

class HeaderItemConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {

        constrain.top.linkTo(constrain.parent.top)
        constrain.start.linkTo(constrain.parent.start)
        constrain.bottom.linkTo(constrain.parent.bottom)
    }
}
