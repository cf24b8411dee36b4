/*
 * Draws the legacy login's e-mail and password fields with a forgot-password link. Remembered
 * field states hold the text, and a derived state combines their validity. After each edit, a
 * LaunchedEffect keyed on both texts hands the fields, the derived result and the fieldsValidation
 * callback to loginContentSubmit. A disposable effect tied to the lifecycle owner also receives
 * the password state.
 */
package br.com.garrora.signup.implementation.login.ui.screens

import android.util.Patterns
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.signup.implementation.login.ui.LoginViewModel
import co.callarel.apolo.core.components.inputtext.PasswordTextFieldState
import co.callarel.apolo.core.components.inputtext.TextFieldState
import co.callarel.apolo.core.components.texts.LinkSmallBold

/**
 * The e-mail and password fields of the legacy login. Every change is handed to the view model,
 * and fieldsValidation gets whether both fields are filled correctly.
 */
@Composable
internal fun LoginContent(
    modifier: Modifier,
    viewModel: LoginViewModel,
    fieldsValidation: (Boolean) -> Unit,
    openRecoveryPassword: () -> Unit,
) {
    // Seeded once from the view model's stored e-mail. The validator gives null for a full
    // Patterns.EMAIL_ADDRESS match and "E-mail inválido" otherwise.
    val emailState = remember {
        TextFieldState(viewModel.userLogin.email) { text ->
            if (Patterns.EMAIL_ADDRESS.matcher(text).matches()) null else "E-mail inválido"
        }
    }
    // Starts empty each time this composable enters the composition; LoginContentNullText is
    // handed to the state as given.
    val passwordState = remember { PasswordTextFieldState("", LoginContentNullText) }
    // Recomputed only when a value read by LoginAllFieldsValid changes, then passed on to
    // loginContentSubmit.
    val isAllFieldsValid = remember { derivedStateOf(LoginAllFieldsValid(emailState, passwordState)) }
    val lifecycleOwner = LocalLifecycleOwner.current

    // Registered again if the lifecycle owner changes.
    DisposableEffect(lifecycleOwner, effect = LoginContentPasswordClearEffect(lifecycleOwner, passwordState))
    // Each change to either text cancels the previous run and starts a new one with the current
    // states.
    LaunchedEffect(emailState.text, passwordState.text) {
        loginContentSubmit(viewModel, emailState, passwordState, fieldsValidation, isAllFieldsValid)
    }

    Column(modifier = modifier) {
        Spacer(Modifier.height(24.dp))
        OutlinedTextField(
            value = emailState.text,
            onValueChange = {
                emailState.updateText(it.trim())
                emailState.validate()
            },
            modifier = Modifier.fillMaxWidth().testTag("login_email"),
            label = { Text(stringResource(R.string.e_mail)) },
            placeholder = { Text(stringResource(R.string.input_your_email)) },
            isError = !emailState.error.isNullOrBlank(),
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
        )
        Spacer(Modifier.height(16.dp))
        // The password is stored exactly as typed, with no trimming and no validation here.
        OutlinedTextField(
            value = passwordState.text,
            onValueChange = { passwordState.updateText(it) },
            modifier = Modifier.fillMaxWidth().testTag("login_password"),
            label = { Text(stringResource(R.string.password)) },
            placeholder = { Text(stringResource(R.string.input_your_password)) },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
        )
        // Right-aligned link. Its click is the caller's openRecoveryPassword, which both login
        // screens wrap with LoginScreenTrackingClick.
        LinkSmallBold(
            text = stringResource(R.string.msg_forgot_password),
            modifier = Modifier
                .align(Alignment.End)
                .padding(vertical = 8.dp)
                .clickable(onClick = openRecoveryPassword),
        )
    }
}
