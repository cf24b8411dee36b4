/*
 * Constraint block for a ConstraintLayout child: fills the parent's width inside 16dp start and
 * end margins, and pins its top to the parent's top.
 */
package br.com.garrora.customer.features.marketplace.home.ui.component

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private val HighlightFourStoresSectionConstraints: ConstrainScope.() -> Unit = {
    linkTo(start = parent.start, end = parent.end, startMargin = 16f.dp, endMargin = 16f.dp)
    top.linkTo(parent.top)
    width = Dimension.matchParent
}
