/*
 * Pins an element to the parent's bottom with 16dp start, end and bottom margins, full parent
 * width and a fixed 56dp height.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.offlinewallet

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import co.callarel.apolo.core.theme.Dimensions

/**
 * Wraps the inline extension so callers get a ConstrainScope.() -> Unit value.
 */
internal fun EmptyWalletBottomConstraints() = fun ConstrainScope.() =
  innerEmptyWalletBottomConstraints()

internal inline fun ConstrainScope.innerEmptyWalletBottomConstraints() {
  start.linkTo(parent.start, margin = Dimensions.dimen_16dp)
  end.linkTo(parent.end, margin = Dimensions.dimen_16dp)
  bottom.linkTo(parent.bottom, margin = Dimensions.dimen_16dp)
  width = Dimension.matchParent
  height = Dimension.value(56.dp)
}
