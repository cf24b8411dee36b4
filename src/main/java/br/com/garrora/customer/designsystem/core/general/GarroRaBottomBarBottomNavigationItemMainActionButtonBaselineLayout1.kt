/*
 * A shared, stateless Rect callback; passing it where a position callback is expected means the
 * reported bounds are dropped.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.compose.ui.geometry.Rect
import kotlin.jvm.internal.Lambda

object GarroRaBottomBarBottomNavigationItemMainActionButtonBaselineLayout1 : Lambda<Unit>(
    1
), Function1<Rect, Unit> {
    override fun invoke(rect: Rect) {
        // Ignores the reported bounds
    }
}
