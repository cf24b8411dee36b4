/*
 * Builds a vertical options block for the coupon flow. It shows a title chosen by
 * showStoreLocation, a bold message and a regular message, all loaded from string resources. Below
 * them are two full-width, 56dp-tall, unelevated buttons that only forward their clicks to the
 * callbacks the caller supplies. The section keeps no state of its own, so the caller decides what
 * each action does.
 */
package com.br.cylara.components.benefits.coupon.component.allos

import co.callarel.apolo.core.components.texts.MallBody
import co.callarel.apolo.core.components.texts.MallBody_Bold
import co.callarel.apolo.core.components.buttons.MallIconTextButton
import co.callarel.apolo.core.components.buttons.MallRoundedButton
import co.callarel.apolo.core.components.unelevated
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.LocalAppColors

/**
 * Button colors are read from LocalAppColors.current during composition, so they follow whatever
 * color set an ancestor provides.
 */
@Composable
fun OptionsSection(
    onGoToStoreDetailsClick: () -> Unit,
    onGoToBenefitRulesClick: () -> Unit,
    showStoreLocation: Boolean
) {
    Column(
        modifier = Modifier.padding(Dimensions.dimen_16dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The flag selects the title: true shows the already-participating title, and false shows
        // the plain success title. All other text is the same in both cases.
        MallBody_Bold(
            text = if (showStoreLocation)
                stringResource(id = R.string.campaign_benefit_opt_in_success_dialog_already_participating_title)
            else
                stringResource(id = R.string.campaign_benefit_opt_in_success_dialog_title),
            fontSize = Dimensions.dimen_16sp
        )
        // The spacers give fixed vertical gaps: 16dp after the title, 28dp before the buttons, and
        // 8dp between the buttons.
        Spacer(modifier = Modifier.height(Dimensions.dimen_16dp))
        MallBody_Bold(
            text = stringResource(id = R.string.campaign_benefit_opt_in_success_dialog_bold_message),
            fontSize = Dimensions.dimen_14sp
        )
        MallBody(
            text = stringResource(id = R.string.campaign_benefit_opt_in_success_dialog_message),
            fontSize = Dimensions.dimen_14sp
        )
        Spacer(modifier = Modifier.height(Dimensions.dimen_28dp))
        // The first button shows the QR code icon and the send-invoice label, both tinted
        // stepGreen, and a tap calls onGoToStoreDetailsClick.
        MallIconTextButton(
            modifier = Modifier.fillMaxWidth().height(Dimensions.dimen_56dp),
            text = stringResource(id = R.string.campaign_benefit_opt_in_success_send_invoice_button_label),
            icon = R.drawable.ic_qr_code,
            fontSize = Dimensions.dimen_16sp,
            textColor = LocalAppColors.current.stepGreen,
            iconColor = LocalAppColors.current.stepGreen,
            iconSize = Dimensions.dimen_24dp,
            elevation = unelevated(),
            onClick = onGoToStoreDetailsClick
        )
        Spacer(modifier = Modifier.height(Dimensions.dimen_8dp))
        // The second button has a transparent background and no elevation, so only its green
        // dismiss label stands out. A tap calls onGoToBenefitRulesClick.
        MallRoundedButton(
            modifier = Modifier.fillMaxWidth().height(Dimensions.dimen_56dp),
            text = stringResource(id = R.string.campaign_benefit_opt_in_success_dismiss_button_label),
            textColor = LocalAppColors.current.stepGreen,
            fontSize = Dimensions.dimen_16sp,
            elevation = unelevated(),
            backgroundColor = Color.Transparent,
            onClick = onGoToBenefitRulesClick
        )
    }
}
