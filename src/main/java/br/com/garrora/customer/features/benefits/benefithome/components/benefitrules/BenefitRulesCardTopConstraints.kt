/*
 * Pins a rules card 32.dp below the parent's top and 24.dp in from its start edge.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.benefitrules

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp

fun ConstrainScope.rulesCardTopConstraints() {
    top.linkTo(parent.top, margin = 32.dp)
    start.linkTo(parent.start, margin = 24.dp)
}
