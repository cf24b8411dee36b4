/*
 * Composable object that draws the secondary scan bottom-bar drawable, sized by the theme's 16 dp
 * dimension. It fills the same parameterless composable lambda role as the 60 dp bottom-bar icon
 * object.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.theme.Dimensions

object BottomBarNavigationSecondaryIconLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Image(
            painter = painterResource(id = R.drawable.ic_scan_nf_bottom_bar_secondary),
            contentDescription = "",
            modifier = Modifier.size(Dimensions.dimen_16dp)
        )
    }
}
