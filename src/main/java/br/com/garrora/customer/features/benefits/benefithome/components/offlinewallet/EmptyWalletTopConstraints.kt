/*
 * Links an element to all four parent edges, holding its bottom edge 162dp above the parent's
 * bottom, via a ConstrainScope lambda.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.offlinewallet

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal fun EmptyWalletTopConstraints() = fun ConstrainScope.() =
  innerEmptyWalletTopConstraints()

internal inline fun ConstrainScope.innerEmptyWalletTopConstraints() {
  bottom.linkTo(parent.bottom, margin = 162.dp)
  start.linkTo(parent.start)
  end.linkTo(parent.end)
  top.linkTo(parent.top)
}
