/*
 * A ConstraintLayout block that centers the item between the parent's start and end. It puts the
 * top 98dp below the parent's top and leaves the bottom free.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.headerstars

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class StarsStartEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.start.linkTo(constrain.parent.start)
        constrain.end.linkTo(constrain.parent.end)
        constrain.top.linkTo(constrain.parent.top, margin = 98.dp)
    }
}
