/*
 * Lays out the new design's unlock-benefits card in a centered column: a star and a bold title on
 * one row, centered body text, then a full-width button with a QR code icon. All sizes come from
 * Dimensions, and the caller's onClick is the button's only action.
 */
package br.com.garrora.customer.designsystem.components.benefits.unlockbenefits.ui.unlockbenefits

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import br.com.garrora.customer.designsystem.core.buttons.IconTextButton
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.texts.MallBody
import co.callarel.apolo.core.components.texts.MallLabel1_Bold
import co.callarel.apolo.core.theme.Dimensions

/**
 * The home's unlock-benefits card: title row, body copy and one send-receipt button.
 */
@Composable
fun AllosUnlockBenefitComponent(onClick: () -> Unit) {
    // wrapContentHeight lets the card grow with the body copy, and the 16dp padding surrounds all
    // three parts.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(Dimensions.dimen_16dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The column's horizontal alignment centers this row as one unit, star and title together.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Only the height is set, so the star is drawn 24dp tall and its width follows from
            // the image.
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
        // lineHeight equals fontSize at 14sp, so wrapped lines sit close together with no extra
        // spacing.
        MallBody(
            modifier = Modifier.padding(top = Dimensions.dimen_8dp),
            text = stringResource(R.string.unlock_benefits_text),
            fontSize = Dimensions.dimen_14sp,
            lineHeight = Dimensions.dimen_14sp,
            textAlign = TextAlign.Center,
        )
        // Only this button reacts to taps; the title and body have no handlers.
        IconTextButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimensions.dimen_16dp),
            fontSize = Dimensions.dimen_12sp,
            iconSize = Dimensions.dimen_16dp,
            height = Dimensions.dimen_36dp,
            text = stringResource(R.string.send_receipt_benefit),
            icon = R.drawable.ic_qr_code,
            onClick = onClick
        )
    }
}
