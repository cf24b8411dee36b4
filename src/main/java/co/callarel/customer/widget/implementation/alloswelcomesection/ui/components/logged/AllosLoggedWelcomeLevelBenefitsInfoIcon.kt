/*
 * A composable that shows the ic_info drawable as a Material icon.
 */
package co.callarel.customer.widget.implementation.alloswelcomesection.ui.components.logged

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import br.com.garrora.customer.moocaplaza.R

@Composable
internal fun AllosLoggedWelcomeLevelBenefitsInfoIcon() {
    // Without an explicit tint, Icon colors the drawable with the surrounding content color.
    Icon(
        painter = painterResource(R.drawable.ic_info),
        contentDescription = ""
    )
}
