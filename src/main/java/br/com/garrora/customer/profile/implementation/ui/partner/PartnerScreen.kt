/*
 * Wraps PartnerContent and sends system back presses to the given OnBackPressedCallback through
 * Compose's BackHandler.
 */
package br.com.garrora.customer.profile.implementation.ui.partner

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

@Composable
fun PartnerScreen(
    onBackPressedCallback: OnBackPressedCallback
) {
    BackHandler {
        onBackPressedCallback.handleOnBackPressed()
    }

    PartnerContent()
}
