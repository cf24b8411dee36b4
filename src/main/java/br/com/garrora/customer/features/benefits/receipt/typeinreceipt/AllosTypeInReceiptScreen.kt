/*
 * Collects the access key one digit at a time through the view model, sends it on tap and reacts
 * to the view model's send status. The view model holds the typed code, its completeness flag and
 * the request state. This composable only reads them and turns status changes into navigation or a
 * local error-dialog flag. The field rebuilds the whole code on every edit, and the send button
 * reads completedCode. A LaunchedEffect keyed on the status decides where control goes after
 * sending.
 */
package br.com.garrora.customer.features.benefits.receipt.typeinreceipt

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.buttons.ButtonPrimaryLg
import co.callarel.apolo.core.components.toolbar.AllosToolbar
import co.callarel.apolo.core.components.viewstate.Status
import org.koin.androidx.compose.koinViewModel

// The access key has 44 digits.
private const val ACCESS_KEY_LENGTH = 44

/**
 * Typing in the receipt's access key: the send button is enabled once all 44 digits are in; a
 * sent key opens the sent-receipt screen (request 2222, which closes this one), an error shows
 * its dialog and clears the key.
 */
@Composable
fun AllosTypeinReceiptScreenContent(
    onNavigateBack: () -> Unit,
    onSendryReceipt: () -> Unit,
    screenby: String?,
    viewModel: AllosTypeInReceiptViewModel = koinViewModel(),
) {
    // The cast assumes the composable is hosted directly by an Activity; any other context type
    // throws ClassCastException. The activity is needed for its intent and for starting the next
    // screens.
    val activity = LocalContext.current as Activity
    // This is the origin given by whoever opened the activity. On success it wins over the
    // screenby parameter, and on the 422 path only this value is passed on.
    val origin = activity.intent.getStringExtra("ORIGIN")
    val state = viewModel.stateUiLocal.value.typeInReceiptState
    // Local flag for the generic error dialog; the dialog shows only while the value is true.
    val openErrorDialog = remember { mutableStateOf<Any?>(false) }

    // Keyed on the status, so the block runs when the status changes, not on every recomposition.
    LaunchedEffect(state.status) {
        when (state.status) {
            Status.SUCCESS -> {
                // The callback runs before the sent-receipt activity is started, which is given
                // the label "chave-de-acesso".
                onSendryReceipt()
                viewModel.navigation.openSentReceiptActivity(activity, 2222, origin ?: screenby, "chave-de-acesso")
            }
            // A 422 goes to the exception screen together with the code as typed; every other
            // error code only raises the dialog flag.
            Status.ERROR -> if (state.error?.code == 422) {
                viewModel.navigation.openSentReceiptExceptionActivity(activity, 2222, origin, viewModel.codeChar.value)
            } else {
                openErrorDialog.value = true
            }
            else -> Unit
        }
    }

    Column(Modifier.fillMaxSize()) {
        AllosToolbar(
            title = stringResource(R.string.receipt_send),
            mainIconResource = R.drawable.ic_arrow_back,
            mainIconOnPressClick = onNavigateBack,
        )
        Column(Modifier.padding(16.dp)) {
            // Each edit resets the stored code and rebuilds it from the new text: non-digits are
            // dropped and anything past 44 digits is cut. For example, pasting "3519 04ab12"
            // stores the eight digits 35190412 at indices 0 to 7. The field then shows the stored
            // code with any spaces removed.
            OutlinedTextField(
                value = viewModel.codeChar.value.replace(" ", ""),
                onValueChange = { typed ->
                    viewModel.resetCode()
                    typed.filter { it.isDigit() }.take(ACCESS_KEY_LENGTH).forEachIndexed { index, char ->
                        viewModel.addCodeChar(char, index)
                    }
                },
                label = { Text("Chave de acesso") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(Modifier.height(24.dp))
            // The spinner shows only while the send is in progress. A tap sends the code exactly
            // as it is stored in codeChar.
            ButtonPrimaryLg(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.send_note),
                enabled = viewModel.completedCode.value,
                isLoading = state.status == Status.LOADING,
                onClick = { viewModel.sendReceipt(viewModel.codeChar.value) },
            )
        }
    }

    // Title and message depend on the error code. 409 and 412 get their own title and message, and
    // 403 gets a message with no title. Any other code, or no error at all, gets the generic
    // message.
    if (openErrorDialog.value == true) {
        val (title, message) = when (state.error?.code) {
            409 -> stringResource(R.string.duplicated_receipt_dialog_title) to stringResource(R.string.duplicated_receipt_dialog_subtitle)
            412 -> stringResource(R.string.not_bound_receipt_dialog_title) to stringResource(R.string.not_bound_receipt_dialog_subtitle)
            403 -> null to stringResource(R.string.over_limit_dialog_subtitle)
            else -> null to stringResource(R.string.generic_error_dialog_subtitle)
        }
        // One callback serves both the outside-tap dismissal and the confirm button.
        val dismiss = AllosTypeInReceiptContentClick2(openErrorDialog, viewModel, 0)
        AlertDialog(
            onDismissRequest = dismiss,
            title = title?.let { { Text(it) } },
            text = { Text(message) },
            confirmButton = { TextButton(onClick = dismiss) { Text(stringResource(R.string.button_name_understood)) } },
        )
    }
}
