/*
 * Composes one of several welcome, payment or account-error screens, chosen by classId. All of
 * them share one MutableState<Int> holding the cart item quantity. Cases 0, 1 and 2, and any value
 * outside 0 to 3, hand that state and adjusted changed flags to named screen functions. Case 3
 * builds an error panel in place, and its button writes 0 back into the state.
 */
package br.com.garrora.customer.features.home.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.theme.LocalAllosColors
import co.callarel.apolo.core.theme.AllosDimensions.Padding
import co.callarel.apolo.core.theme.AllosDimensions.Spacing

import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * cartItemsQuantity is shared by reference with every branch, so a write from one screen is seen
 * by anything reading the same state; classId stays fixed for the instance.
 */
internal class LoggedWelcomeScreenLambda1(
    private val cartItemsQuantity: MutableState<Int>,
    private val changed: Int,
    private val classId: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The second argument i is never read; only the stored changed value is forwarded.
     */
    override operator fun invoke(composer: Composer, i: Int) {
        // Values 0 to 3 select a branch; anything else, including negatives, falls through to the
        // error dialog.
        when (classId) {
            // Here "or 1" sets bit 0 and keeps the other bits, so changed 6 is passed as 7 and 7
            // stays 7.
            0 -> LoggedWelcomeScreen(cartItemsQuantity, composer, this.changed or 1)
            1 -> VisitorWelcomeScreen(cartItemsQuantity, composer, this.changed or 1)
            2 -> HowToPay(cartItemsQuantity, composer, this.changed or 1)
            3 -> {
                // Reading the composition local ties the panel's colors to the nearest provided
                // theme.
                val colors = LocalAllosColors.current
                Column(
                    modifier = Modifier
                        .padding(vertical = Padding.paddingSm)
                        .background(
                            color = colors.ambientBaseLight,
                            shape = RectangleShape
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A null contentDescription leaves the icon unlabelled for accessibility
                    // services; the heading below carries the message.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_error_outline),
                        contentDescription = null,
                        modifier = Modifier.size(48.dp),
                        tint = colors.feedbackErrorDefault
                    )
                    Heading5(
                        text = stringResource(id = R.string.allos_create_account_error_title),
                        modifier = Modifier.padding(top = Padding.paddingSm, bottom = Padding.paddingLg)
                    )
                    BodyMedium(
                        text = stringResource(id = R.string.allos_create_account_error_desc),
                        modifier = Modifier.padding(Padding.paddingSm),
                        color = colors.ambientGrayscale70,
                        textAlign = TextAlign.Center
                    )
                    ButtonPrimaryMd(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.allos_create_account_error_primary),
                        onClick = remember(cartItemsQuantity) {
                            { cartItemsQuantity.value = 0 }
                        }
                    )
                    // Adds trailing space below the button inside the panel.
                    Spacer(modifier = Modifier.height(Spacing.spacingSm))
                }
            }
            else -> AllosCreateAccountErrorDialog(cartItemsQuantity, composer, this.changed or 1)
        }
    }
}
