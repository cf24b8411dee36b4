/*
 * A bounds callback that ignores the given Rect and does nothing.
 */
package co.callarel.customer.widget.implementation.allosbottombar.ui

import androidx.compose.ui.geometry.Rect

@Suppress("ktlint")
internal object AllosBottomBarLambda1 : Function1<Rect, Unit> {
    override operator fun invoke(bounds: Rect) {}
}
