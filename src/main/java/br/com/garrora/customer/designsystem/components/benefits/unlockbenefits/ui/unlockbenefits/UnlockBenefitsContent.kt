/*
 * Draws the unlock-benefits card: a star icon beside the title, a centred body text, and a row of
 * action buttons. It holds no state and only passes the two click callbacks to the buttons. Two
 * inputs shape the card. hasSolviLio picks the body text and decides whether the shopping button
 * appears at all. The marketplace flag, read again on each composition, sets the order of the
 * buttons and the shopping button's label and icon.
 */
package br.com.garrora.customer.designsystem.components.benefits.unlockbenefits.ui.unlockbenefits

import co.callarel.apolo.core.components.texts.MallBody
import co.callarel.apolo.core.components.texts.MallLabel1_Bold
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.featuremanager.shared.domain.FeatureManager

import co.callarel.apolo.core.theme.Dimensions
import br.com.garrora.customer.designsystem.core.buttons.IconOutlineButton
import br.com.garrora.customer.designsystem.core.buttons.IconTextButton

@Composable
internal fun UnlockBenefitsContent(
    hasSolviLio: Boolean,
    paddingNormal: Dp,
    paddingSmall: Dp,
    onClickShopOnline: () -> Unit,
    onClickScanReceipt: () -> Unit,
    featureManager: FeatureManager,
) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .padding(paddingNormal),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription marks the star as decorative for accessibility. Only the
            // height is fixed, so the width follows the drawable's aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.ic_star_first_category),
                contentDescription = null,
                modifier = Modifier.height(Dimensions.dimen_24dp),
            )

            MallLabel1_Bold(
                modifier = Modifier.padding(start = Dimensions.dimen_4dp),
                text = stringResource(R.string.unlock_benefits_title),
                fontSize = Dimensions.dimen_14sp,
            )
        }

        // lineHeight equals the 14sp font size, so wrapped lines sit with no extra leading.
        MallBody(
            modifier = Modifier
                .padding(top = paddingSmall)
                .align(Alignment.CenterHorizontally),
            text = if(hasSolviLio) stringResource(R.string.unlock_benefits_text) else stringResource(R.string.unlock_benefits_text_no_shopping_assistant),
            fontSize = Dimensions.dimen_14sp,
            lineHeight = Dimensions.dimen_14sp,
            textAlign = TextAlign.Center,
        )

        // Each button, or its wrapper, has weight 1f. When both buttons show, they split the row
        // width equally. When only the receipt button shows, it takes the whole width.
        Row(
            modifier = Modifier.padding(
                top = paddingNormal,
                bottom = paddingSmall,
            ),
            verticalAlignment = Alignment.Top,
        ) {
            // When marketplace is on, the shopping button comes first, with a bag icon and the
            // app-purchase label. Otherwise the receipt button comes first and the shopping button
            // follows with a WhatsApp icon and the assistant label. Both branches call the same
            // onClickShopOnline. This matches UnlockBenefitSectionOpenAction, which checks the
            // same flag to pick between marketplace and WhatsApp.
            if(featureManager.isFeatureEnabled("marketplace")){
                if(hasSolviLio){
                    // The end padding makes the gap between the two buttons. Because it sits on
                    // the left-hand button, the gap exists only when that button is shown.
                    IconOutlineButton(
                        modifier = Modifier.weight(1f).padding(end = paddingSmall),
                        fontSize = Dimensions.dimen_12sp,
                        height = Dimensions.dimen_36dp,
                        iconSize = Dimensions.dimen_16dp,
                        text = stringResource(R.string.app_purchase),
                        icon = R.drawable.ic_bag_home,
                        onClick = onClickShopOnline
                    )
                }

                // This button has no padding of its own, so the gap comes only from the shopping
                // button before it.
                IconTextButton(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    fontSize = Dimensions.dimen_12sp,
                    iconSize = Dimensions.dimen_16dp,
                    height = Dimensions.dimen_36dp,
                    text = stringResource(R.string.send_receipt_benefit),
                    icon = R.drawable.ic_qr_code,
                    onClick = onClickScanReceipt
                )
            } else {
                // The weight goes on this wrapper Row rather than on the button, and the inner
                // button fills the wrapper. The result is the same equal split as in the
                // marketplace branch.
                Row(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                ) {
                    IconTextButton(
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = Dimensions.dimen_12sp,
                        iconSize = Dimensions.dimen_16dp,
                        height = Dimensions.dimen_36dp,
                        text = stringResource(R.string.send_receipt_benefit),
                        icon = R.drawable.ic_qr_code,
                        onClick = onClickScanReceipt
                    )
                }

                if(hasSolviLio){
                    // The gap is on the start side here because this button sits to the right of
                    // the receipt button.
                    IconOutlineButton(
                        modifier = Modifier.weight(1f).padding(start = paddingSmall),
                        fontSize = Dimensions.dimen_12sp,
                        height = Dimensions.dimen_36dp,
                        iconSize = Dimensions.dimen_16dp,
                        text = stringResource(R.string.assistant_purchase),
                        icon = R.drawable.ic_whatsapp_phone,
                        onClick = onClickShopOnline,
                    )
                }
            }
        }
    }
}
