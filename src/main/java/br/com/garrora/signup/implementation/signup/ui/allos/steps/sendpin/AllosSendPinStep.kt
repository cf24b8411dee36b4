/*
 * Holds the code-channel step. The step composable watches the register request status and hands
 * the scrolling and the screen content to helpers. AllosSendCode lists the channels as radio rows;
 * the choice lives in a remembered state and is reported through a callback on each change. The
 * error label reads the view model's register state, while the dialog's visibility is left to its
 * caller.
 */
package br.com.garrora.signup.implementation.signup.ui.allos.steps.sendpin

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.AlertDialog
import androidx.compose.material.RadioButton
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import br.com.garrora.signup.implementation.signup.ui.SignUpViewModel
import br.com.garrora.signup.shared.signup.model.CodeType
import co.callarel.apolo.core.components.texts.BodyMedium
import co.callarel.apolo.core.components.texts.BodyMediumBold
import co.callarel.apolo.core.components.texts.CaptionXSmall
import co.callarel.apolo.core.components.texts.Heading5
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.theme.AllosDimensions.Padding
import co.callarel.apolo.core.theme.LocalAllosColors
import kotlinx.coroutines.CoroutineScope

/**
 * Step 3 of the new design: the channel that receives the code. The CTA registers the account,
 * which sends the code; once registered the pager goes to the code step.
 */
@Composable
internal fun AllosSendPinStep(viewModel: SignUpViewModel, scope: CoroutineScope, pagerState: PagerState) {
    val registerState = viewModel.stateUiLocal.value.registerState
    // Keyed on the register status, so each transition runs the scroll helper once.
    LaunchedEffect(registerState.status) {
        allosSendPinScrollEffect(scope, registerState, viewModel, pagerState)
    }
    allosSendPinStepContent(viewModel.showPinErrorDialog, viewModel)
}

/**
 * The channels the remote config allows, one selectable row each; every change of the choice is
 * reported to fieldsValidation.
 */
@Composable
internal fun AllosSendCode(model: SignUpViewModel, fieldsValidation: (Boolean) -> Unit = allosSendCodeDefaultCallback) {
    // Seeded once from the user's stored channel. If that is null, no row starts selected.
    val selectedItem = remember { mutableStateOf(model.user.sendBy) }
    // Also runs on first composition, so the callback gets a report for the seeded choice before
    // any tap. Choosing the row that is already selected leaves the state unchanged and does not
    // rerun it.
    LaunchedEffect(selectedItem.value) { allosSendCodeValidate(fieldsValidation, selectedItem, model) }
    Column(modifier = Modifier.padding(horizontal = Padding.paddingSm)) {
        Heading5(text = "Como você quer receber o código?", modifier = Modifier.padding(vertical = Padding.paddingXl))
        // Rows follow the order of the channels from the view model. The test tag uses the
        // lower-cased channel name.
        model.getSendPinChannels().forEach { type ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("allos_signup_channel_${type.name.lowercase()}")
                    .clickable { selectedItem.value = type },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The radio and the whole row set the same value, so tapping either one selects
                // the channel.
                RadioButton(selected = selectedItem.value == type, onClick = { selectedItem.value = type })
                BodyMedium(text = codeTypeLabel(type, model))
            }
        }
        allosInputFieldShowErrorLabel(model)
    }
}

/**
 * SMS shows the phone and every other type shows the e-mail. A missing value shows as empty text
 * after the colon.
 */
private fun codeTypeLabel(type: CodeType, model: SignUpViewModel): String =
    "${type.title}: " + if (type == CodeType.SMS) model.user.cellphone.orEmpty() else model.user.email.orEmpty()

/**
 * The register request's error under the channels, while there is one.
 */
@Composable
internal fun allosInputFieldShowErrorLabel(model: SignUpViewModel) {
    val registerState = model.stateUiLocal.value.registerState
    // Only the ERROR status draws the caption. A null error still draws it, with empty text.
    if (registerState.status == Status.ERROR) {
        CaptionXSmall(
            text = registerState.error?.message.orEmpty(),
            modifier = Modifier.padding(top = Padding.paddingXs),
            color = LocalAllosColors.current.feedbackErrorDefault,
        )
    }
}

/**
 * Shown whenever it is composed, so the caller decides when to include it. Tapping outside and
 * tapping OK both run onDismiss.
 */
@Composable
internal fun AllosSendPinErrorDialog(openDialog: MutableState<Boolean>, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Heading5(text = "Erro ao enviar código") },
        text = { BodyMedium(text = "Tivemos um problema ao enviar o código de validação. Por favor, tente novamente.") },
        confirmButton = { TextButton(onClick = onDismiss) { BodyMediumBold(text = "OK") } },
    )
}
