/*
 * Keeps one TextFieldState per AccountData entry, seeded from UserInfo. allFieldsValid is derived
 * from the validators, an e-mail pattern, matching e-mails and fully filled masks. While
 * everything is valid, trimmed values are copied into viewModel.user after each edit. The footer
 * follows createSocialAccountState: its CTA resets that state and calls navForward. The local
 * isLoading spinner covers only the association check.
 */
package br.com.garrora.signup.implementation.social.ui.screens

import android.util.Patterns
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.designsystem.viewstate.Status
import br.com.garrora.customer.extensions.DataType
import br.com.garrora.customer.extensions.validate
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.signup.implementation.components.FormColumn
import br.com.garrora.signup.implementation.components.AccountTextField
import br.com.garrora.signup.implementation.social.ui.SocialViewModel
import br.com.garrora.signup.implementation.social.ui.components.LoadingScreen
import br.com.garrora.signup.implementation.social.ui.components.SocialBottomStep
import br.com.garrora.signup.implementation.social.ui.components.SocialStep
import br.com.garrora.signup.shared.social.model.UserInfo
import co.callarel.apolo.core.components.inputtext.TextFieldState
import co.callarel.apolo.core.components.toolbar.MallToolbar

/**
 * The social account form: the name and e-mail come from the social login, the rest is typed.
 * Valid fields are copied into the view model's user; the CTA creates the account. When creating
 * fails, the dialog's action checks whether the CPF's account can take this social login instead.
 */
@Composable
internal fun CreateSocialAccountScreen(
    userInfo: UserInfo,
    viewModel: SocialViewModel,
    onBackPressed: () -> Unit,
    navForward: () -> Unit,
) {
    val state = viewModel.stateUiLocal.value
    // Set by the footer's error action and cleared once the association check leaves LOADING.
    val isLoading = remember { mutableStateOf(false) }
    // Built once. associateWith keeps AccountData declaration order, which is also the order in
    // which the fields are drawn.
    val fields = remember {
        AccountData.values().associateWith { data ->
            val initial = when (data) {
                AccountData.NAME -> userInfo.name
                AccountData.EMAIL, AccountData.CONFIRM_EMAIL -> userInfo.email
                AccountData.CPF -> userInfo.cpf
                else -> ""
            }
            // Returns "" for blank text, "CPF inválido" for a CPF that fails
            // validate(DataType.CPF), and null otherwise. Only null counts as valid, so a blank
            // field blocks the CTA without showing a message.
            TextFieldState(initial) { text -> if (text.isBlank()) "" else if (data == AccountData.CPF && !text.validate(DataType.CPF)) "CPF inválido" else null }
        }
    }
    val email = fields.getValue(AccountData.EMAIL)
    val confirmEmail = fields.getValue(AccountData.CONFIRM_EMAIL)
    // Every condition must hold, and the e-mails are compared trimmed. A masked field needs
    // exactly one stored character per '#', for example eight for a mask with eight '#'.
    val allFieldsValid = fields.values.all { it.validator(it.text) == null } &&
        Patterns.EMAIL_ADDRESS.matcher(email.text.trim()).matches() &&
        email.text.trim() == confirmEmail.text.trim() &&
        fields.filterKeys { it.mask != null }.all { (data, field) -> field.text.length == data.mask.count { it == '#' } }

    // Keyed on validity and on every text, so each edit re-runs it. Invalid input leaves the last
    // valid values in viewModel.user.
    LaunchedEffect(allFieldsValid, fields.values.map { it.text }) {
        if (allFieldsValid) {
            viewModel.user.apply {
                name = fields.getValue(AccountData.NAME).text.trim()
                this.email = email.text.trim()
                cpf = fields.getValue(AccountData.CPF).text.trim()
                // The field stores digits only, so applyMask puts the separators back before the
                // birth date is saved.
                birthDate = applyMask(AccountData.BIRTH.mask, fields.getValue(AccountData.BIRTH).text.trim())
                cellphone = fields.getValue(AccountData.PHONE).text.trim()
            }
        }
    }
    // Success and error alike hide the spinner; only LOADING keeps it.
    LaunchedEffect(state.checkCanAssociateSocialAccountState.status) {
        if (state.checkCanAssociateSocialAccountState.status != Status.LOADING) isLoading.value = false
    }

    // On a create error, try again resets the create state and then starts the association check
    // behind the spinner; dismiss only resets the create state.
    Scaffold(
        topBar = {
            MallToolbar(
                title = stringResource(R.string.complete_your_registration),
                mainIconResource = R.drawable.ic_arrow_back,
                mainIconOnPressClick = {
                    viewModel.resetCreateState()
                    onBackPressed()
                },
            )
        },
        bottomBar = {
            SocialBottomStep(
                modifier = Modifier.navigationBarsPadding(),
                viewState = state.createSocialAccountState,
                isCtaEnabled = allFieldsValid,
                step = SocialStep.STEP_01_03,
                onError = {
                    isLoading.value = true
                    viewModel.resetCreateState()
                    viewModel.checkUserCanAssociateSocialAccount()
                },
                onCta = {
                    viewModel.resetCreateState()
                    navForward()
                },
                onDismissDialog = { viewModel.resetCreateState() },
            )
        },
    ) { padding ->
        FormColumn(padding) {
            fields.forEach { (data, field) ->
                Spacer(Modifier.height(16.dp))
                AccountTextField(field, data.text, data.mask, data.keyboardType, data.imeAction, "social_${data.name.lowercase()}") { value ->
                    val digits = data.mask?.let { mask -> value.filter(Char::isDigit).take(mask.count { it == '#' }) }
                    field.updateText(digits ?: value)
                    // Validation runs on every change, so error messages follow the typing.
                    field.validate()
                }
                // Empty messages, such as the blank-field result, are not drawn.
                field.error?.takeIf { it.isNotEmpty() }?.let { Text(text = it, modifier = Modifier.padding(top = 4.dp)) }
            }
            Spacer(Modifier.height(24.dp))
        }
    }
    if (isLoading.value) {
        LoadingScreen()
    }
}

// Puts the digits into the mask's # places: "01012000" with "##/##/####" gives "01/01/2000".
private fun applyMask(mask: String?, digits: String): String {
    // Without a mask the digits come back unchanged.
    if (mask == null) return digits
    val out = StringBuilder()
    var i = 0
    for (c in mask) {
        // Stops as soon as the digits run out, so no trailing separator is added: "0101" with
        // "##/##/####" gives "01/01".
        if (i >= digits.length) break
        if (c == '#') out.append(digits[i++]) else out.append(c)
    }
    return out.toString()
}
