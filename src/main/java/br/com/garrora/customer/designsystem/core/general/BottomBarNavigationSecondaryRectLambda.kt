/*
 * Callback that accepts a Rect and does nothing with it.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.compose.ui.geometry.Rect

object BottomBarNavigationSecondaryRectLambda : Function1<Rect, Unit> {
    override fun invoke(rect: Rect) {}
}
