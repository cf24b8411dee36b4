/*
 * Forwards a bottom navigation item's icon, label and animation progress to one of three item
 * layouts, chosen by the stored classId. Every branch gets the same arguments in the same order,
 * and changed always has its lowest bit set before it is passed on. The Int given to invoke is
 * never read.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import co.callarel.customer.widget.implementation.allosbottombar.ui.BottomNavigationItemBaselineLayout as AllosBottomNavigationItemBaselineLayout
import kotlin.jvm.internal.Lambda

class GarroRaBottomBarBottomNavigationItemBaselineLayout3(
    val icon: @Composable () -> Unit,
    val label: @Composable () -> Unit,
    val iconPositionAnimationProgress: Float,
    val changed: Int,
    val classId: Int
) : Lambda<Unit>(
    2
), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // One class serves several bottom bars; classId picks the item layout to render
        when (classId) {
            // classId 0 uses the layout in this package and 1 uses the secondary variant. Any
            // other value, negative ones included, goes to the Allos layout.
            0 -> BottomNavigationItemBaselineLayout(
                icon,
                label,
                iconPositionAnimationProgress,
                composer,
                changed or 1
            )
            1 -> BottomNavigationItemSecondary(
                icon,
                label,
                iconPositionAnimationProgress,
                composer,
                changed or 1
            )
            else -> AllosBottomNavigationItemBaselineLayout(
                icon,
                label,
                iconPositionAnimationProgress,
                composer,
                changed or 1
            )
        }
    }
}
