/*
 * Supplies reusable button content for the SolviLio chat entry: a white WhatsApp phone icon, an
 * 8dp gap and a white chat label, laid out inside the caller's row.
 */
package solvilio.presentation.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.theme.Dimensions

import br.com.garrora.components.ButtonText

/**
 * Typed as a RowScope lambda so it can fill the content slot of a row-based button; the null
 * contentDescription marks the icon as decorative, leaving the label text to carry the button's
 * meaning.
 */
val solviLioButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_whatsapp_phone),
        contentDescription = null,
        modifier = Modifier
            .size(dimensionResource(id = R.dimen.whatsapp_size)),
        tint = colorResource(id = android.R.color.white)
    )

    Spacer(modifier = Modifier.size(Dimensions.dimen_8dp))

    ButtonText(
        text = stringResource(id = R.string.component_chat),
        color = android.R.color.white,
        fontSize = Dimensions.dimen_12sp
    )
}
