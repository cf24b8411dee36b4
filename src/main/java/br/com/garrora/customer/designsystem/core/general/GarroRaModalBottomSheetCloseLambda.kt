/*
 * Composable object that draws the filled Close icon with no content description. The icon is
 * tinted with the app theme's stepGray color, read from LocalAppColors during composition.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable

import co.callarel.apolo.core.theme.LocalAppColors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

object GarroRaModalBottomSheetCloseLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
            tint = LocalAppColors.current.stepGray,
        )
    }
}
