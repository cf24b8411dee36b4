/*
 * A function object that takes a Rect and does nothing.
 */
package br.com.garrora.customer.features.home.ui.screen

import androidx.compose.ui.geometry.Rect

private object HomeTypeOffsetHandler : Function1<Rect, Unit> {
  override fun invoke(offset: Rect) {}
}
