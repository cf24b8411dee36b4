/*
 * Lays out the body of the dialog shown after a campaign opt-in. It is a centred column whose
 * heading is one of two strings chosen by isAlreadyParticipating, followed by a bold message, a
 * plain message, and a primary and a secondary button. The buttons only forward to the two
 * callbacks. No state is held here, so the caller decides when the dialog shows and what each
 * click does.
 */
package br.com.garrora.customer.features.benefits.details.campaign.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.buttons.ButtonPrimaryMd
import co.callarel.apolo.core.components.buttons.ButtonSecondaryMd
import co.callarel.apolo.core.components.texts.BodyMedium
import co.callarel.apolo.core.components.texts.BodyMediumBold
import co.callarel.apolo.core.components.texts.Heading5
import co.callarel.apolo.core.theme.AllosDimensions.Padding

/**
 * The campaign opt-in success dialog: its title (already participating or confirmed), the ask to
 * send invoices, then the send-invoice and dismiss buttons.
 */
@Composable
fun CampaignOptInSuccessDialogContent(
    isAlreadyParticipating: Boolean,
    onSendInvoiceClick: () -> Unit,
    onDismissClick: () -> Unit,
) {
    // Center arrangement plus CenterHorizontally centres every child, and each text also fills the
    // width and centres its own lines, so wrapped text stays aligned.
    Column(
        modifier = Modifier.padding(Padding.paddingSm),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Heading5(
            text = if (isAlreadyParticipating) {
                // When isAlreadyParticipating is true, the "already participating" title replaces
                // the confirmation title; the rest of the dialog is the same in both cases.
                stringResource(R.string.campaign_benefit_opt_in_success_dialog_already_participating_title)
            } else {
                stringResource(R.string.campaign_benefit_opt_in_success_dialog_title)
            },
            modifier = Modifier.padding(vertical = Padding.paddingSm).fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
        BodyMediumBold(
            text = stringResource(R.string.campaign_benefit_opt_in_success_dialog_bold_message),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
        BodyMedium(
            text = stringResource(R.string.campaign_benefit_opt_in_success_dialog_message),
            modifier = Modifier.padding(bottom = Padding.padding2xs).fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
        // Spacing comes only from the message's bottom padding and each button's vertical padding,
        // and both buttons fill the width, so they stack as full-width rows.
        ButtonPrimaryMd(
            modifier = Modifier.padding(vertical = Padding.padding2xs).fillMaxWidth(),
            text = stringResource(R.string.campaign_benefit_opt_in_success_send_invoice_button_label),
            onClick = onSendInvoiceClick,
        )
        ButtonSecondaryMd(
            modifier = Modifier.padding(vertical = Padding.padding2xs).fillMaxWidth(),
            text = stringResource(R.string.campaign_benefit_opt_in_success_dismiss_button_label),
            onClick = onDismissClick,
        )
    }
}
