/*
 * Shows a full-width send-invoice button on the promotions screen, but only when the shared
 * promotion view model's button state is SUCCESS with data true. On first composition, an effect
 * sets that state to loading and then calls showPromotionSendInvoiceButton. While the state is
 * loading, the loading screen is shown; any other outcome renders nothing. Tapping the button
 * passes the current Android context to the view model.
 */
package br.com.garrora.promotions.implementation.components.widget

import android.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.platform.LocalContext
import br.com.garrora.signup.implementation.social.ui.components.LoadingScreen
import br.com.garrora.customer.moocaplaza.R as AppR
import br.com.garrora.promotions.implementation.home.ui.PromotionViewModel
import br.com.garrora.promotions.shared.widget.SendPromotionsInvoiceSection
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.LocalAppColors
import br.com.garrora.components.Subtitle1Text
import org.koin.androidx.compose.koinViewModel

/**
 * Callers reach this widget only through the SendPromotionsInvoiceSection interface, which makes
 * Component the single entry point.
 */
class SendPromotionsInvoiceSectionImpl : SendPromotionsInvoiceSection {

    @Composable
    override fun Component() {
        val context = LocalContext.current
        val viewModel: PromotionViewModel = koinViewModel()
        // remember caches the holder from the first composition, so later recompositions read the
        // same object even if the property were to return a new one.
        val buttonState = remember { viewModel.sendInvoiceButtonState }

        // Keyed on the view model instance, so the effect runs once per instance rather than on
        // every recomposition.
        LaunchedEffect(key1 = viewModel) {
            // Writing LOADING first makes the loading branch show at once, hiding any result left
            // from an earlier run, before the call below updates the state.
            viewModel._sendInvoiceButtonState.value = ViewStates(Status.LOADING, null, null)
            viewModel.showPromotionSendInvoiceButton()
        }

        // SUCCESS with false or null data falls through to nothing, just like an error or any
        // other status.
        when (buttonState.value.status) {
            Status.SUCCESS -> {
                if (buttonState.value.data == true) {
                    // Padding comes first so the 16dp margins stay outside the tap area; clip
                    // precedes clickable and background so both the ripple and the fill keep the
                    // 8dp rounded corners.
                    Row(
                        modifier = Modifier
                            .padding(horizontal = Dimensions.dimen_16dp)
                            .padding(bottom = Dimensions.dimen_16dp)
                            .height(Dimensions.dimen_36dp)
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(Dimensions.dimen_8dp))
                            .clickable {
                                // The context is the one read from LocalContext when this
                                // composition ran.
                                viewModel.onButtonTapped(context)
                            }
                            .background(LocalAppColors.current.colorPrimary),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The weights 1, 8 and 1 split the row into 10%, 80% and 10%; on a
                        // 360dp-wide parent, minus 32dp of padding, that gives 32.8dp, 262.4dp and
                        // 32.8dp.
                        Icon(
                            painter = painterResource(id = AppR.drawable.ic_qr_code),
                            contentDescription = null,
                            modifier = Modifier
                                .weight(1f)
                                .size(Dimensions.dimen_12dp),
                            tint = Color.White
                        )

                        // color here is the platform resource id android.R.color.white, not a
                        // Compose Color like the icons use.
                        Subtitle1Text(
                            stringResource(id = AppR.string.promotion_home_send_invoices),
                            modifier = Modifier
                                .weight(8f),
                            color = R.color.white,
                            fontSize = Dimensions.dimen_12sp,
                            fontWeight = FontWeight.W700
                        )

                        Icon(
                            painter = painterResource(id = AppR.drawable.ic_arrow_right),
                            contentDescription = null,
                            modifier = Modifier
                                .weight(1f),
                            tint = Color.White
                        )
                    }
                }
            }

            Status.LOADING -> {
                // This is also the first state the effect above writes on entry.
                LoadingScreen()
            }

            else -> { }
        }
    }
}
