/*
 * Shows the confirmation after a receipt is sent, as a centred column with an icon, texts and
 * three actions. Every action is a callback, so the host decides where each one leads. The
 * composable keeps no state of its own.
 */
package br.com.garrora.customer.features.benefits.receipt.sentreceipt

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.buttons.ButtonPrimaryLg
import co.callarel.apolo.core.components.buttons.ButtonSecondaryLg

/**
 * The receipt was sent: the screen is tracked and the profile/review prompt checked once, then
 * the user checks the receipt's status, sends another one or closes.
 */
@Composable
internal fun SentReceiptComposable(
    openAppReviewDialog: Boolean,
    checkProfileIncrementModal: () -> Unit,
    trackScreenView: () -> Unit,
    closeOnClick: () -> Unit,
    retryOnClick: () -> Unit,
    statusOnClick: () -> Unit,
) {
    // Keyed on Unit, so these run once each time the screen enters composition and not on
    // recomposition; a recreated activity runs them again. Tracking is called before the profile
    // check.
    LaunchedEffect(Unit) {
        trackScreenView()
        checkProfileIncrementModal()
    }
    Column(
        Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Image(painterResource(R.drawable.ic_circle_check), contentDescription = null)
        Spacer(Modifier.height(16.dp))
        Text("Nota fiscal enviada!", fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        Text(stringResource(R.string.brs_send_receipt_warning), textAlign = TextAlign.Center)
        Spacer(Modifier.height(24.dp))
        // The status check is the primary button; sending another receipt is the secondary one,
        // and closing is a plain text button.
        ButtonPrimaryLg(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.receipt_sent_check_status),
            onClick = statusOnClick,
        )
        Spacer(Modifier.height(8.dp))
        ButtonSecondaryLg(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.brs_send_receipt_button),
            onClick = retryOnClick,
        )
        TextButton(onClick = closeOnClick) { Text(stringResource(R.string.button_name_closed)) }
    }
}
