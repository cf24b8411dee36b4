/*
 * A ConstraintLayout block that centers the item horizontally in the parent and sets its top flush
 * with the parent's top.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.headerstars

import androidx.constraintlayout.compose.ConstrainScope

class StarsTopStartEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.top.linkTo(constrain.parent.top)
        constrain.start.linkTo(constrain.parent.start)
        constrain.end.linkTo(constrain.parent.end)
    }
}
