/*
 * First step of password recovery: a CPF field, plus a CTA that asks for the account's recovery
 * channels. The field keeps only digits, draws them through a mask and validates them once eleven
 * are typed. accountRecoveryChannelsState drives the rest of the screen. LOADING puts the spinner
 * in the CTA, and SUCCESS calls navForward through an effect. ERROR opens an alert; both of its
 * buttons clear the error through resetFillDocumentState.
 */
package br.com.garrora.signup.implementation.recovery.ui.screens.identification

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.extensions.DataType
import br.com.garrora.customer.extensions.validate
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.signup.implementation.recovery.ui.RecoveryViewModel
import br.com.garrora.signup.implementation.recovery.ui.components.RecoveryBottomButton
import co.callarel.apolo.core.components.inputtext.MaskVirtualTransformation
import co.callarel.apolo.core.components.inputtext.TextFieldState
import co.callarel.apolo.core.components.toolbar.MallToolbar
import co.callarel.apolo.core.components.viewstate.Status

/**
 * First recovery step: the account's CPF. The CTA looks up the channels that can receive the
 * code; once they load, navForward goes to their choice.
 */
@Composable
internal fun FillDocumentNumberScreen(
    viewModel: RecoveryViewModel,
    onBackPressed: () -> Unit = FillDocumentNumberScreenEmptyAction,
    navForward: () -> Unit = FillDocumentNumberScreenEmptyAction,
) {
    // This is read through .value, so every status change recomposes the CTA, the effect key and
    // the dialog.
    val state = viewModel.stateUiLocal.value.accountRecoveryChannelsState
    // The field state is remembered for as long as the screen stays composed. It is seeded from
    // recoverParameterDomain, so coming back to this step shows the CPF already stored there. The
    // validator returns null for a valid CPF and a message otherwise.
    val documentNumberState = remember {
        TextFieldState(viewModel.recoverParameterDomain.documentNumber.orEmpty()) { text ->
            if (text.validate(DataType.CPF)) null else "CPF inválido"
        }
    }
    // derivedStateOf reruns the validator whenever the text changes. The CTA therefore follows the
    // field even before validate() has set a visible error.
    val isAllFieldsValid = remember { derivedStateOf { documentNumberState.validator(documentNumberState.text) == null } }

    // The effect is keyed on the status alone. navForward runs once each time the status switches
    // to SUCCESS, not on every recomposition.
    LaunchedEffect(state.status) {
        if (state.status == Status.SUCCESS) navForward()
    }

    Scaffold(
        topBar = {
            MallToolbar(
                title = stringResource(R.string.msg_forgot_password),
                mainIconResource = R.drawable.ic_arrow_back,
                mainIconOnPressClick = onBackPressed,
            )
        },
        bottomBar = {
            RecoveryBottomButton(
                text = stringResource(R.string.msg_continue),
                enabled = isAllFieldsValid.value,
                isLoading = state.status == Status.LOADING,
            ) {
                // This is called in the same click, just before the channels request.
                syncDocumentNumber(viewModel, documentNumberState, FillDocumentNumberContentBooleanAction, isAllFieldsValid)
                viewModel.getAccountRecoveryChannels()
            }
        },
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)) {
            Spacer(Modifier.height(16.dp))
            Text("Informe o CPF da sua conta para recuperar a senha.")
            Spacer(Modifier.height(16.dp))
            // onValueChange removes every non-digit and keeps at most 11 digits, so pasting
            // 111.222.333-44 stores 11122233344. The mask only draws the dots and the dash.
            // Validation runs only at exactly eleven digits. A shorter entry shows no error while
            // typing but still leaves the CTA disabled.
            OutlinedTextField(
                value = documentNumberState.text,
                onValueChange = { value ->
                    documentNumberState.updateText(value.filter(Char::isDigit).take(11))
                    if (documentNumberState.text.length == 11) documentNumberState.validate()
                },
                modifier = Modifier.fillMaxWidth().testTag("recovery_cpf"),
                label = { Text(stringResource(R.string.cpf)) },
                isError = documentNumberState.error != null,
                singleLine = true,
                visualTransformation = MaskVirtualTransformation("###.###.###-##"),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
            // The message comes from the validator above. It is set only after validate() has run.
            documentNumberState.error?.let { Text(text = it, modifier = Modifier.padding(top = 4.dp)) }
        }
    }
    // When the error has no title, a fixed "account not found" text is shown. Both tapping outside
    // and OK reset the state, which closes the dialog.
    if (state.status == Status.ERROR) {
        AlertDialog(
            onDismissRequest = { viewModel.resetFillDocumentState() },
            title = { Text(state.error?.title ?: "Não encontramos sua conta") },
            text = { Text(state.error?.message.orEmpty()) },
            confirmButton = { TextButton(onClick = { viewModel.resetFillDocumentState() }) { Text("OK") } },
        )
    }
}
