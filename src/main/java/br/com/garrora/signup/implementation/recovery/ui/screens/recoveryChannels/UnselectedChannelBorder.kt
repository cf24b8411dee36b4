/*
 * Builds a 1dp border with 8dp rounded corners in the theme's stepGray colour, marking a recovery
 * channel as not selected.
 */
package br.com.garrora.signup.implementation.recovery.ui.screens.recoveryChannels

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.LocalAppColors

internal val UnselectedChannelBorder: @Composable Modifier.() -> Modifier = {
    border(
        Dimensions.dimen_1dp,
        LocalAppColors.current.stepGray,
        RoundedCornerShape(Dimensions.dimen_8dp)
    )
}
