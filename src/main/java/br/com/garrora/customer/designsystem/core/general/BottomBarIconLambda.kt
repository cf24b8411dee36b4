/*
 * Composable object that draws the scan bottom-bar drawable as a fixed 60 dp image. It can be
 * passed wherever a parameterless composable lambda is expected.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import br.com.garrora.customer.moocaplaza.R

object BottomBarIconLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Image(
            painter = painterResource(id = R.drawable.ic_scan_nf_bottom_bar),
            contentDescription = "",
            modifier = Modifier.size(size = 60.dp)
        )
    }
}
