/*
 * Draws a clickable row that flips a password-visibility flag owned by the caller. The caller
 * passes in the MutableState<Boolean>. A click writes back its negated value. Because the row's
 * contents read passwordVisible.value, Compose redraws them when the flag changes. Two variants
 * exist: one shows a text label followed by an icon, and the other shows only the icon with wider
 * padding. When enabled is false, clicks are ignored but the current state is still drawn.
 */
package br.com.garrora.signup.implementation.signup.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.LocalAppColors
import co.callarel.apolo.core.components.texts.MallSubtitle

/**
 * While passwordVisible is true, the row shows R.string.msg_hide with R.drawable.ic_hide. While it
 * is false, it shows msg_show with ic_show.
 */
@Composable
private fun SignUpPasswordVisibilityIconOriginal(passwordVisible: MutableState<Boolean>, enabled: Boolean = true) {
    val colors = LocalAppColors.current
    // Toggles the password visibility on each click
    val onClick = remember(passwordVisible) { { passwordVisible.value = !passwordVisible.value } }
    // Padding comes before clickable, so the 24dp end padding lies outside the tappable area.
    // Swapping the two modifiers would make the padding tappable too.
    Row(
        Modifier
            .padding(end = Dimensions.dimen_24dp)
            .clickable(enabled = enabled, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        MallSubtitle(
            text = if (passwordVisible.value) stringResource(R.string.msg_hide) else stringResource(R.string.msg_show),
            color = colors.colorPrimary
        )
        // The icon has no content description of its own, and the text label beside it states the
        // action.
        Icon(
            modifier = Modifier.padding(start = Dimensions.dimen_8dp),
            painter = painterResource(
                if (passwordVisible.value) R.drawable.ic_hide else R.drawable.ic_show
            ),
            contentDescription = null,
            tint = colors.colorPrimary
        )
    }
}

/**
 * Shows only the icon, with no text label, and picks ic_hide or ic_show by the same rule.
 */
@Composable
private fun SignUpPasswordVisibilityIconTake2(passwordVisible: MutableState<Boolean>, enabled: Boolean = true) {
    val colors = LocalAppColors.current
    // This one value sets both the row's end padding and the icon's start padding.
    val margin = AllosDimensions.Padding.paddingLg
    // Toggles the password visibility on each click
    val onClick = remember(passwordVisible) { { passwordVisible.value = !passwordVisible.value } }
    Row(
        Modifier
            .padding(end = margin)
            .clickable(enabled = enabled, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            modifier = Modifier.padding(start = margin),
            painter = painterResource(
                if (passwordVisible.value) R.drawable.ic_hide else R.drawable.ic_show
            ),
            contentDescription = null,
            tint = colors.colorPrimary
        )
    }
}
