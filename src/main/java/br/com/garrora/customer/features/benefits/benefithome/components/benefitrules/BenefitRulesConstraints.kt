/*
 * Anchors the element to the parent's top-start corner with no margins.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.benefitrules

import androidx.constraintlayout.compose.ConstrainScope

fun ConstrainScope.rulesConstraints() {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
}
