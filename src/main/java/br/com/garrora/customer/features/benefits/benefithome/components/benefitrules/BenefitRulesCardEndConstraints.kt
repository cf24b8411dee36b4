/*
 * Pins a rules card 24.dp below the parent's top and 24.dp in from its end edge.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.benefitrules

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp

fun ConstrainScope.rulesCardEndConstraints() {
    top.linkTo(parent.top, margin = 24.dp)
    end.linkTo(parent.end, margin = 24.dp)
}
