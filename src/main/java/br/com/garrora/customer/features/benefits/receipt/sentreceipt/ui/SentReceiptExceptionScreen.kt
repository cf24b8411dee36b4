/*
 * Draws a stateless, centred column (bold title, one explanatory line, then two actions) and
 * leaves every decision to the caller. The large primary button runs takePicture and the text
 * button below it runs closeButton, so what happens after either tap lives entirely in the lambdas
 * passed in.
 */
package br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.buttons.ButtonPrimaryLg

/**
 * The receipt could not be read from its access key (422): the user may send a photo of it instead,
 * or close.
 */
@Composable
fun SentReceiptExceptionScreen(
    closeButton: () -> Unit = SentReceiptExceptionScreenEmptyAction,
    takePicture: () -> Unit = SentReceiptExceptionScreenEmptyAction,
) {
    // Full width with 24 dp padding on every side. Children are centred horizontally, so the
    // title, the text and the close button line up on one axis.
    Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.brs_send_receipt_title), fontWeight = FontWeight.Bold)
        Text("Não conseguimos ler esta nota pela chave de acesso. Envie uma foto dela.", textAlign = TextAlign.Center)
        Spacer(Modifier.height(24.dp))
        // The primary action, stretched to the column's width, leads to sending a photo through
        // takePicture.
        ButtonPrimaryLg(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.brs_send_receipt_exception_button),
            onClick = takePicture,
        )
        // The only other way out of this screen besides takePicture.
        TextButton(onClick = closeButton) { Text(stringResource(R.string.button_name_closed)) }
    }
}
