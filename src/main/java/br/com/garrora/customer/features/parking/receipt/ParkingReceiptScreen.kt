/*
 * Shows a paid ticket's receipt: a toolbar with back navigation above a scrolling card built from
 * the receipt's fields.
 */
package br.com.garrora.customer.features.parking.receipt

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.features.parking.receipt.components.ParkingReceiptCard
import br.com.garrora.customer.features.parking.receipt.components.ParkingReceiptCardConfig
import br.com.garrora.customer.model.parking.Receipt
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.toolbar.MallToolbar
import co.callarel.apolo.core.theme.Dimensions

/**
 * The receipt of a paid parking ticket. The bonus row is shown only when benefits are enabled.
 */
@Composable
fun ParkingReceiptScreen(
    receipt: Receipt,
    backClicked: () -> Unit,
    @Suppress("UNUSED_PARAMETER") bitmapClicked: (Bitmap) -> Unit,
    isBenefitEnabled: Boolean
) {
    Column(Modifier.fillMaxSize()) {
        MallToolbar(
            title = stringResource(R.string.parking),
            mainIconResource = R.drawable.ic_arrow_back,
            mainIconOnPressClick = backClicked
        )
        // Scroll comes before padding, so the padding sits inside the scrolled content and the
        // card stays reachable on short screens.
        Column(
            Modifier
                .verticalScroll(rememberScrollState())
                .padding(Dimensions.dimen_16dp)
        ) {
            // The arguments are positional, so their order must match ParkingReceiptCardConfig's
            // parameters; isBenefitEnabled travels last and decides the bonus row.
            ParkingReceiptCard(
                config = ParkingReceiptCardConfig(
                    receipt.ticketNumber,
                    receipt.lenghtOfStay,
                    receipt.value,
                    receipt.entranceTime,
                    receipt.paymentDate,
                    receipt.paymentType,
                    isBenefitEnabled
                )
            )
        }
    }
}
