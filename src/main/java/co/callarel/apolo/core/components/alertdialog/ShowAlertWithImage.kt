/*
 * Builds an image alert on AllosAlertDialog. The caller's openDialog flag decides visibility, and
 * onDismiss becomes the dialog's default dismiss. The body is a centred column: a fixed-size
 * image, title, subtitle and one full-width primary button, separated by theme spacing. onConfirm
 * goes straight to the button and does not clear openDialog itself, so a caller that wants
 * confirming to hide the dialog must reset the flag in onConfirm.
 */
package co.callarel.apolo.core.components.alertdialog

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.buttons.ButtonPrimaryMd
import co.callarel.apolo.core.components.texts.BodyMedium
import co.callarel.apolo.core.components.texts.Heading5
import co.callarel.apolo.core.theme.AllosDimensions

/**
 * Allos alert with a 136dp image, a centred title and subtitle and one "try again" button that
 * runs onConfirm; closing the dialog runs onDismiss.
 */
@Composable
fun ShowAlertWithImage(
    openDialog: MutableState<Boolean>,
    title: String,
    subtitle: String,
    @DrawableRes image: Int = R.drawable.illustrationn_nota_qrcode,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Only openDialog and onDefaultDismiss are passed, so the close button, back-press and
    // outside-tap settings keep AllosAlertDialog's defaults.
    AllosAlertDialog(openDialog = openDialog, onDefaultDismiss = onDismiss) {
        Column(
            modifier = Modifier.padding(top = AllosDimensions.Spacing.spacingLg, bottom = AllosDimensions.Spacing.spacingLg),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The image is forced into a 136dp square whatever the drawable's intrinsic size.
            Image(painterResource(image), "", Modifier.size(136.dp))
            Spacer(Modifier.height(AllosDimensions.Spacing.spacingLg))
            Heading5(title, textAlign = TextAlign.Center)
            Spacer(Modifier.height(AllosDimensions.Spacing.spacingSm))
            BodyMedium(subtitle, textAlign = TextAlign.Center)
            Spacer(Modifier.height(AllosDimensions.Spacing.spacingSm))
            // The button label always comes from the scan error confirm string, whatever title and
            // subtitle are passed.
            ButtonPrimaryMd(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.scan_error_dialog_confirm_text),
                onClick = onConfirm,
            )
            // This trailing spacer adds room below the button on top of the column's bottom
            // padding.
            Spacer(Modifier.height(AllosDimensions.Spacing.spacingSm))
        }
    }
}
