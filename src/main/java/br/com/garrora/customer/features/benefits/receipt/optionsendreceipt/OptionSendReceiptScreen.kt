/*
 * Builds the screens that list the other ways to send a receipt. OptionSendReceiptScreen and
 * AllosOptionSendReceiptContent each put a different toolbar over the same private
 * OptionSendReceiptContent. That shared list owns the expand state of the photo-or-document
 * option, and AllosOptionSendReceiptScreen only forwards its arguments. Every choice is a
 * callback, so the host does the actual navigation. The help dialog of the second screen is driven
 * by a MutableState the caller owns, and the dialog clears that state itself when closed.
 */
package br.com.garrora.customer.features.benefits.receipt.optionsendreceipt

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.toolbar.AllosToolbar
import co.callarel.apolo.core.components.toolbar.MallToolbar

/**
 * The other ways of sending a receipt: typing its access key in, or a photo or document of it.
 */
@Composable
fun OptionSendReceiptScreen(
    isInvoiceScanEnabled: Boolean,
    onSendTypeInReceipt: () -> Unit,
    onSendPhotoOrDocmentReceipt: () -> Unit,
    onTakePhotoReceipt: () -> Unit,
    onSendPhotoReceipt: () -> Unit,
    onSendDocumentReceipt: () -> Unit,
    onClickBack: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        // The back icon calls onClickBack; the screen closes nothing on its own.
        MallToolbar(
            title = stringResource(R.string.receipt_send),
            mainIconResource = R.drawable.ic_arrow_back,
            mainIconOnPressClick = onClickBack,
        )
        OptionSendReceiptContent(
            isInvoiceScanEnabled, onSendTypeInReceipt, onSendPhotoOrDocmentReceipt,
            onTakePhotoReceipt, onSendPhotoReceipt, onSendDocumentReceipt,
        )
    }
}

/**
 * The Allos design of the same choice; taking a photo before the tutorial was seen shows the
 * tutorial in place, with its own take-a-photo-now action.
 */
@Composable
fun AllosOptionSendReceiptScreen(
    isInvoiceScanEnabled: Boolean,
    showTakePictureBottomsheet: MutableState<Boolean>,
    onSendTypeInReceipt: () -> Unit,
    onSendPhotoOrDocmentReceipt: () -> Unit,
    onTakePhotoReceipt: () -> Unit,
    onTakePhotoNowReceiptClick: () -> Unit,
    onSendPhotoReceipt: () -> Unit,
    onSendDocumentReceipt: () -> Unit,
    onClickBack: () -> Unit,
) {
    // Arguments are forwarded in the same order, with nothing added in between.
    AllosOptionSendReceiptContent(
        isInvoiceScanEnabled, showTakePictureBottomsheet, onSendTypeInReceipt, onSendPhotoOrDocmentReceipt,
        onTakePhotoReceipt, onTakePhotoNowReceiptClick, onSendPhotoReceipt, onSendDocumentReceipt, onClickBack,
    )
}

@Composable
fun AllosOptionSendReceiptContent(
    isInvoiceScanEnabled: Boolean,
    showTakePictureBottomsheet: MutableState<Boolean>,
    onSendTypeInReceipt: () -> Unit,
    onSendPhotoOrDocmentReceipt: () -> Unit,
    onTakePhotoReceipt: () -> Unit,
    onTakePhotoNowReceiptClick: () -> Unit,
    onSendPhotoReceipt: () -> Unit,
    onSendDocumentReceipt: () -> Unit,
    onClickBack: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        AllosToolbar(
            title = stringResource(R.string.receipt_send),
            mainIconResource = R.drawable.ic_arrow_back,
            mainIconOnPressClick = onClickBack,
        )
        // The shared option list gets the same callbacks except onTakePhotoNowReceiptClick and the
        // help state, which stay with the dialog below.
        OptionSendReceiptContent(
            isInvoiceScanEnabled, onSendTypeInReceipt, onSendPhotoOrDocmentReceipt,
            onTakePhotoReceipt, onSendPhotoReceipt, onSendDocumentReceipt,
        )
    }
    // The dialog is drawn after the column so it sits over it. Dismissing and confirming both set
    // the caller's state to false. Confirming clears it before calling onTakePhotoNowReceiptClick,
    // so the dialog is gone on the next composition whatever that callback does.
    if (showTakePictureBottomsheet.value) {
        AlertDialog(
            onDismissRequest = { showTakePictureBottomsheet.value = false },
            title = { Text(stringResource(R.string.receipt_send_help_title)) },
            text = { Text(stringResource(R.string.receipt_send_help)) },
            confirmButton = {
                TextButton(onClick = {
                    showTakePictureBottomsheet.value = false
                    onTakePhotoNowReceiptClick()
                }) { Text("Tirar foto agora") }
            },
        )
    }
}

@Composable
private fun OptionSendReceiptContent(
    isInvoiceScanEnabled: Boolean,
    onSendTypeInReceipt: () -> Unit,
    onSendPhotoOrDocmentReceipt: () -> Unit,
    onTakePhotoReceipt: () -> Unit,
    onSendPhotoReceipt: () -> Unit,
    onSendDocumentReceipt: () -> Unit,
) {
    // The photo-or-document option opens its three choices under it.
    val photoOrDocumentOpen = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth()) {
        OptionItem(
            icon = R.drawable.ic_scan_type_in_receipt_option,
            title = stringResource(R.string.option_send_receipt_scan_type_in_title),
            subtitle = stringResource(R.string.option_send_receipt_scan_type_in_subtitle),
            onClick = onSendTypeInReceipt,
        )
        HorizontalDivider()
        // The click first runs onSendPhotoOrDocmentReceipt, then opens the three sub-choices.
        // Tapping it again repeats the callback and leaves them open, since nothing here sets the
        // state back to false. The state is remembered, so it lasts across recompositions but
        // resets when the list leaves composition.
        OptionItem(
            icon = R.drawable.ic_send_receipt_photo_or_doc,
            title = stringResource(R.string.option_send_receipt_photo_or_doc_title),
            subtitle = stringResource(R.string.option_send_receipt_photo_or_doc_subtitle),
            onClick = {
                onSendPhotoOrDocmentReceipt()
                photoOrDocumentOpen.value = true
            },
        )
        if (photoOrDocumentOpen.value) {
            // These are indented under the option they belong to, and each button calls its own
            // callback directly.
            Column(Modifier.padding(start = 56.dp)) {
                TextButton(onClick = onTakePhotoReceipt) { Text("Tirar foto") }
                TextButton(onClick = onSendPhotoReceipt) { Text("Enviar foto") }
                TextButton(onClick = onSendDocumentReceipt) { Text("Enviar documento") }
            }
        }
    }
}

@Composable
private fun OptionItem(icon: Int, title: String, subtitle: String, onClick: () -> Unit) {
    // clickable comes before padding, so the padded area is part of the touch target.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null contentDescription, accessibility services skip the icon and read the two
        // texts instead.
        Image(painterResource(icon), contentDescription = null)
        Spacer(Modifier.width(16.dp))
        Column {
            Text(title, fontWeight = FontWeight.Bold)
            Text(subtitle)
        }
    }
}
