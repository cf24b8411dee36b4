/*
 * Supplies the text content of two coupon action buttons, as RowScope extensions meant to sit
 * inside a button's row. Both use 15sp text in the garrora font. Redeem-now is white with default
 * weight and alignment, while access-now is primary-colored, W700 and centered.
 */
package br.com.garrora.customer.features.benefits.offlinecoupon

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.Dimensions
import br.com.garrora.components.ButtonText

@Composable
fun RowScope.RedeemNowButtonContent() {
    // The text is passed positionally, and the color goes in as a color resource id rather than a
    // Compose Color.
    ButtonText(
        stringResource(id = R.string.benefits_coupon_toolbar_redeem_now),
        color = R.color.colorWhite,
        fontSize = Dimensions.dimen_15sp,
        fontFamily = FontFamily(
            Font(
                R.font.garrora
            )
        )
    )
}

@Composable
fun RowScope.AccessNowButtonContent() {
    // Unlike the redeem button, this one sets weight and alignment explicitly.
    ButtonText(
        text = stringResource(id = R.string.benefits_coupon_action_access_now),
        color = R.color.colorPrimary,
        fontSize = Dimensions.dimen_15sp,
        fontWeight = FontWeight.W700,
        fontFamily = FontFamily(
            Font(
                R.font.garrora
            )
        ),
        textAlign = TextAlign.Center,
    )
}
