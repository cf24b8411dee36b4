/*
 * Draws the content of a row-scoped button slot: a centred, bold label in the primary colour, read
 * from the coupon_burn_screen_i_am_not_at_the_store string resource and set in the app's bundled
 * font. It runs as the body of a shared composable lambda and follows the composer's skip
 * protocol, either emitting the label or skipping its group.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.burn

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.theme.Dimensions

import br.com.garrora.components.ButtonText

object ComposableSingletonsCouponBurnContentLambda1 : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // When this test fails and the composer is skipping, the earlier output is kept; otherwise
        // the label is built again.
        if (changed and 0x51 xor 0x10 != 0 || !composer.skipping) {
            val text = stringResource(R.string.coupon_burn_screen_i_am_not_at_the_store)
            val fontFamily = FontFamily(Font(R.font.garrora))
            // The three arguments after the composer are the changed flags and the defaults mask.
            ButtonText(
                text,
                null,
                R.color.colorPrimary,
                Dimensions.dimen_15sp,
                null,
                FontWeight.Bold,
                fontFamily,
                0L,
                null,
                TextAlign.Center,
                0L,
                0,
                false,
                0,
                null,
                composer,
                196608,
                0,
                32146
            )
        } else {
            // Skipping still has to close the current group so the composer's group structure
            // stays balanced.
            composer.skipToGroupEnd()
        }
    }

}
