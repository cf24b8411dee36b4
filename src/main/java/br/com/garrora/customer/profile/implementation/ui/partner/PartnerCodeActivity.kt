/*
 * Hosts the partner-code screen. onCreate registers a back callback that finishes the activity,
 * then passes that same callback to PartnerScreen inside AllosTheme. PartnerCodeToolbar binds a
 * given callback to the toolbar's arrow icon.
 */
package br.com.garrora.customer.profile.implementation.ui.partner

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.components.toolbar.AllosToolbar
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.AllosTheme

class PartnerCodeActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // It is enabled from creation, so system back always reaches finish().
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
        onBackPressedDispatcher.addCallback(this, callback)
        setContent {
            AllosTheme {
                PartnerScreen(callback)
            }
        }
    }
}

@Composable
fun PartnerCodeToolbar(callback: OnBackPressedCallback) {
    AllosToolbar(
        title = stringResource(R.string.back),
        mainIconResource = R.drawable.ic_arrow_back,
        elevation = AllosDimensions.Elevation.elevationShadow0,
        mainIconOnPressClick = { callback.handleOnBackPressed() },
    )
}
