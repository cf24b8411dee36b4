/*
 * Renders the opt-in success content as a centered column on the ambient deep-light background: a
 * title, a bold line, a message, then primary and secondary full-width buttons. The constructor
 * fixes which title appears and which callbacks the two buttons run. invoke reads every text from
 * string resources and the color from LocalAllosColors, so it only works inside a composition.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.components.widget.carouselcoupon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.theme.AllosDimensions.Padding
import co.callarel.apolo.core.theme.LocalAllosColors
import co.callarel.apolo.core.components.buttons.ButtonPrimaryMd
import co.callarel.apolo.core.components.buttons.ButtonSecondaryMd
import co.callarel.apolo.core.components.texts.BodyMedium
import co.callarel.apolo.core.components.texts.BodyMediumBold
import co.callarel.apolo.core.components.texts.Heading5

/**
 * All three values are fixed at construction, so changing the title or either button action needs
 * a new instance.
 */
class TitleComponentContent(
    private val isAlreadyParticipating: Boolean,
    private val onClickSeeMore: () -> Unit,
    private val onDismissClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Padding comes before background in the chain, so the top gap stays unpainted outside the
        // colored area.
        val modifier = Modifier.padding(top = Padding.paddingLg)
        Column(
            modifier = modifier.background(LocalAllosColors.current.ambientDeepLight, RectangleShape),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title choice: true gives the already-participating title, false the standard success
            // title.
            Heading5(
                text = if (isAlreadyParticipating) {
                    stringResource(id = R.string.campaign_benefit_opt_in_success_dialog_already_participating_title)
                } else {
                    stringResource(id = R.string.campaign_benefit_opt_in_success_dialog_title)
                },
                modifier = Modifier
                    .padding(vertical = Padding.paddingSm)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            // The bold line gets only top spacing and the message below only bottom spacing, so
            // the two sit flush together as one text block.
            BodyMediumBold(
                text = stringResource(id = R.string.campaign_benefit_opt_in_success_dialog_bold_message),
                modifier = Modifier
                    .padding(top = Padding.padding2xs)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            BodyMedium(
                text = stringResource(id = R.string.campaign_benefit_opt_in_success_dialog_message),
                modifier = Modifier
                    .padding(bottom = Padding.padding2xs)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            // Shows the send-invoice label and passes onClickSeeMore through unchanged as the
            // click handler.
            ButtonPrimaryMd(
                modifier = Modifier
                    .padding(vertical = Padding.padding2xs)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.campaign_benefit_opt_in_success_send_invoice_button_label),
                onClick = onClickSeeMore
            )
            // This column closes nothing itself, so any dismissal depends entirely on what
            // onDismissClick does.
            ButtonSecondaryMd(
                modifier = Modifier
                    .padding(vertical = Padding.padding2xs)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.campaign_benefit_opt_in_success_dismiss_button_label),
                onClick = onDismissClick
            )
        }
    }
}
