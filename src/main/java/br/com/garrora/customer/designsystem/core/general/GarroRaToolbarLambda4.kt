/*
 * Captures every argument of a toolbar composable call so it can be replayed later: invoke passes
 * the stored values, along with the composer it receives, to the toolbar function
 * GarroRaToolbar_ULtc_mU.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import co.callarel.apolo.core.theme.AllosTheme

class GarroRaToolbarLambda4(
    val title: String?,
    val mainIconResource: Int?,
    val mainIconColor: Int?,
    val firstIconResource: Int?,
    val firstIconColor: Int?,
    val secondIconResource: Int?,
    val secondIconColor: Int?,
    val backgroundColor: Int?,
    val modifier: Modifier,
    val elevation: Float,
    val mainIconOnPressClick: () -> Unit,
    val firstIconOnPressClick: () -> Unit,
    val secondIconOnPressClick: () -> Unit,
    val changed: Int,
    val changed1: Int,
    val default: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming flags are ignored. The stored changed goes out with its lowest bit set, so 6
     * becomes 7, while changed1 and default pass unchanged.
     */
    override fun invoke(composer: Composer, ignoredChanged: Int) {
        AllosTheme.GarroRaToolbar_ULtc_mU(
            title,
            mainIconResource,
            mainIconColor,
            firstIconResource,
            firstIconColor,
            secondIconResource,
            secondIconColor,
            backgroundColor,
            modifier,
            elevation,
            mainIconOnPressClick,
            firstIconOnPressClick,
            secondIconOnPressClick,
            composer,
            changed or 1,
            changed1,
            default
        )
    }

}
