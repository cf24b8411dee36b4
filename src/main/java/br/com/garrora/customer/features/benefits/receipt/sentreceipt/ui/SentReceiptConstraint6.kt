/*
 * Pins a composable to the parent's bottom edge with a 52 dp gap, at the parent's full width, with
 * extra-large start and end margins.
 */
package br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import co.callarel.apolo.core.theme.AllosDimensions.Margin

class SentReceiptConstraint6 : (ConstrainScope) -> Unit {
  override fun invoke(
    scope: ConstrainScope,
  ): Unit = scope.run {
    // It is the parent, so the composable is placed against the parent only.
    parent.also {
      start.linkTo(it.start, margin = Margin.marginXl)
      bottom.linkTo(it.bottom, margin = 52.dp)
      end.linkTo(it.end, margin = Margin.marginXl)
      width = Dimension.matchParent
    }
  }
}
