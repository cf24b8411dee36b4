/*
 * Renders a bottom bar's main action button inside the stored RowScope, passing along the
 * modifier, label, icon, position callback, click handler and interaction source. Only the
 * composer comes from invoke; everything else is fixed at construction, so one instance renders
 * the same button each time. The Int argument of invoke is ignored.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import co.callarel.customer.widget.implementation.allosbottombar.ui.AllosBottomNavigationItemMainActionButton
import kotlin.jvm.internal.Lambda

class GarroRaBottomBarBottomNavigationItemMainActionButton5(
    val rowScope: RowScope,
    val modifier: Modifier,
    val label: @Composable () -> Unit,
    val icon: @Composable () -> Unit,
    val nfButtonPosition: Function1<Rect, Unit>,
    val onClick: Function0<Unit>,
    val interactionSource: MutableInteractionSourceImpl,
    val changed: Int,
    val default: Int,
    val classId: Int
) : Lambda<Unit>(
    2
), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // One class serves several bottom bars; classId picks the button to render
        when (classId) {
            // Only classId 0 reaches the button in this package. The value 1 and every other value
            // go to the Allos button, which differs from the three-way choice of item layout.
            // default is passed through unchanged, while changed gets its lowest bit set.
            0 -> rowScope.BottomNavigationItemMainActionButton(
                modifier,
                label,
                icon,
                nfButtonPosition,
                onClick,
                interactionSource,
                composer,
                changed or 1,
                default
            )
            else -> rowScope.AllosBottomNavigationItemMainActionButton(
                modifier,
                label,
                icon,
                nfButtonPosition,
                onClick,
                interactionSource,
                composer,
                changed or 1,
                default
            )
        }
    }
}
