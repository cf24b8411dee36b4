/*
 * Pins the container to the parent's top and both side edges, stretching its width to fill the
 * space between them.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.benefitrules

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

fun ConstrainScope.rulesContainerConstraints() {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    width = Dimension.fillToConstraints
}
