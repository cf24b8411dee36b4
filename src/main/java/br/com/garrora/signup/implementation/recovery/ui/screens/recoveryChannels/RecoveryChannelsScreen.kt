/*
 * Second recovery step. It lists, as radio rows, the channels that the previous step's lookup
 * returned. The chosen channel is kept both in a local state and in recoverParameterDomain as its
 * lowercase type name. The CTA is enabled only once a channel is chosen, and it calls
 * passwordRecovery. passwordRecoveryState drives the CTA spinner and, on SUCCESS, navForward. The
 * error dialog reads fillDocumentCurrentState, and dismissing it sets both states back to INITIAL.
 */
package br.com.garrora.signup.implementation.recovery.ui.screens.recoveryChannels

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.signup.implementation.recovery.model.AccountRecoveryChannelModel
import br.com.garrora.signup.implementation.recovery.model.AccountRecoveryChannelType
import br.com.garrora.signup.implementation.recovery.ui.RecoveryViewModel
import br.com.garrora.signup.implementation.recovery.ui.components.RecoveryBottomButton
import co.callarel.apolo.core.components.toolbar.MallToolbar
import co.callarel.apolo.core.components.viewstate.Status

/**
 * Second recovery step: the channels of the account (SMS ones only while the remote config
 * allows them). The chosen one is kept in recoverParameterDomain; the CTA asks for the code on it.
 */
@Composable
internal fun RecoveryChannelsScreen(
    viewModel: RecoveryViewModel,
    onBackPressed: () -> Unit,
    navForward: () -> Unit,
) {
    val uiState = viewModel.stateUiLocal.value
    val recoveryState = uiState.passwordRecoveryState
    val errorState = uiState.fillDocumentCurrentState
    val selectedChannel = remember { mutableStateOf<AccountRecoveryChannelModel?>(null) }
    // The state's data is untyped, so it is cast here. If the data is null or not a List, the list
    // is empty and no rows are drawn. The elements themselves are not checked by the cast.
    @Suppress("UNCHECKED_CAST")
    val channels = (uiState.accountRecoveryChannelsState.data as? List<AccountRecoveryChannelModel>).orEmpty()
    val selected = selectedChannel.value

    // When a non-empty list arrives, any channel the view model returns from
    // getSelectedRecoveryChannel becomes the local selection. The radio then shows as checked when
    // the user comes back to this step.
    LaunchedEffect(channels) {
        if (channels.isNotEmpty()) {
            viewModel.getSelectedRecoveryChannel()?.let { selectedChannel.value = it }
        }
    }
    // The effect is keyed on the status, so navForward fires once each time the status switches to
    // SUCCESS.
    LaunchedEffect(recoveryState.status) {
        if (recoveryState.status == Status.SUCCESS) navForward()
    }
    val back = RecoveryChannelsBackAction(viewModel, onBackPressed, 0)

    Scaffold(
        topBar = {
            MallToolbar(
                title = stringResource(R.string.msg_forgot_password),
                mainIconResource = R.drawable.ic_arrow_back,
                mainIconOnPressClick = back,
            )
        },
        bottomBar = {
            RecoveryBottomButton(
                text = stringResource(R.string.msg_send_code),
                enabled = selected != null,
                isLoading = recoveryState.status == Status.LOADING,
            ) { viewModel.passwordRecovery() }
        },
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)) {
            Spacer(Modifier.height(16.dp))
            Text("Escolha onde você quer receber o código de validação")
            channels.forEach { channel ->
                val onClick = ChannelItemClickAction({ item ->
                    selectedChannel.value = item
                    // The type is stored as its enum name in lower case; for example, PHONE
                    // becomes "phone". The row's testTag below is built from the same string.
                    viewModel.recoverParameterDomain.selectedRecoveryChannel = item.type.name.lowercase()
                }, channel)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onClick)
                        .padding(vertical = 12.dp)
                        .testTag("recovery_channel_${channel.type.name.lowercase()}"),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        // Only the PHONE type is labelled SMS; every other type is shown as
                        // E-mail.
                        Text(if (channel.type == AccountRecoveryChannelType.PHONE) "SMS" else "E-mail")
                        Text(channel.value)
                    }
                    // onClick is null because the whole row is clickable. The radio is checked
                    // when the channel equals the local selection under ==.
                    RadioButton(selected = selected == channel, onClick = null)
                }
            }
        }
    }
    // Dismissing the dialog writes one copied UI state with both statuses set back to INITIAL.
    // This also takes the CTA out of loading if passwordRecoveryState was still LOADING.
    if (errorState.status == Status.ERROR) {
        val dismiss = {
            viewModel.stateUiLocal.value = viewModel.stateUiLocal.value.copy(
                fillDocumentCurrentState = errorState.copy(status = Status.INITIAL),
                passwordRecoveryState = recoveryState.copy(status = Status.INITIAL),
            )
        }
        AlertDialog(
            onDismissRequest = dismiss,
            title = { Text(errorState.error?.title.orEmpty()) },
            text = { Text(errorState.error?.message.orEmpty()) },
            confirmButton = { TextButton(onClick = dismiss) { Text("OK") } },
        )
    }
}
