/*
 * Pins a composable 102 dp above the parent's bottom edge, at the parent's full width, with
 * extra-large start and end margins.
 */
package br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import co.callarel.apolo.core.theme.AllosDimensions.Margin

class SentReceiptConstraint2 : (ConstrainScope) -> Unit {
  override fun invoke(
    scope: ConstrainScope,
  ): Unit = scope.run {
    // Every anchor here links to the parent, not to a sibling composable.
    parent.also {
      start.linkTo(it.start, margin = Margin.marginXl)
      bottom.linkTo(it.bottom, margin = 102.dp)
      end.linkTo(it.end, margin = Margin.marginXl)
      width = Dimension.matchParent
    }
  }
}
