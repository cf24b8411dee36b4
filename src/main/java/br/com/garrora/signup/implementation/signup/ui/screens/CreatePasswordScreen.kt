/*
 * Checks sign-up passwords and draws the two password fields used by this step. passwordErrors is
 * a pure function: it serves as the password field's validator and, on every recomposition,
 * decides whether the CTA is enabled. The confirmation validator compares against the live
 * password state, and both fields share one visibility toggle. The CTA makes no backend call: it
 * stores the password on the view model's user and navigates to SEND_CODE. The bottom step
 * therefore gets a fixed INITIAL state and no result callbacks.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.signup.implementation.components.FormColumn
import br.com.garrora.signup.implementation.signup.ui.SignUpNavHostLambdaNavSingleTop
import br.com.garrora.signup.implementation.signup.ui.SignUpViewModel
import br.com.garrora.signup.implementation.signup.ui.components.SignUpBottomStep
import br.com.garrora.signup.implementation.signup.ui.components.SignUpStep
import co.callarel.apolo.core.components.inputtext.PasswordTextFieldState
import co.callarel.apolo.core.components.toolbar.MallToolbar
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

/**
 * The rules a password must meet, in check order (upper, number, symbol, length, space); null when
 * every rule passes, else the failed rules' texts.
 */
internal fun passwordErrors(text: String): String? {
    // Each failed rule adds its phrase in check order. "abc" fails four rules and yields "A senha
    // precisa de uma letra maiúscula, um número, um símbolo, 8 caracteres", while "Abcdef1!"
    // passes all and yields null.
    val errors = buildList {
        // Only the ASCII capitals A to Z count, so an accented capital such as "É" does not meet
        // this rule.
        if (!Regex("[A-Z]").containsMatchIn(text)) add("uma letra maiúscula")
        if (!Regex("\\d").containsMatchIn(text)) add("um número")
        // The class holds ASCII punctuation only; a space, a letter or a digit never matches it.
        if (!Regex("[!\"#\$%&'()*+,-./:;\\\\<=>?@\\[\\]^_`{|}~]").containsMatchIn(text)) add("um símbolo")
        if (text.length < 8) add("8 caracteres")
        // Only the plain space character is rejected; a tab or other whitespace passes this rule.
        if (text.isNotEmpty() && text.contains(" ")) add("nenhum espaço")
    }
    return if (errors.isEmpty()) null else "A senha precisa de " + errors.joinToString(", ")
}

/**
 * The password and its confirmation, each checked as it is typed.
 */
@Composable
internal fun rememberPasswordStates(): Pair<PasswordTextFieldState, PasswordTextFieldState> {
    val passwordState = remember { PasswordTextFieldState("") { passwordErrors(it) } }
    // Compares the exact, untrimmed text with the password's text at the moment the confirmation
    // is edited. The CTA compares the two again itself, so it never depends on this error being
    // current.
    val confirmPasswordState = remember {
        PasswordTextFieldState("") { if (it == passwordState.text) null else "As senhas não conferem" }
    }
    return passwordState to confirmPasswordState
}

/**
 * The password text and the two password fields (tags tagPrefix_password and
 * tagPrefix_confirm_password), with their errors below them.
 */
@Composable
internal fun PasswordFields(
    passwordState: PasswordTextFieldState,
    confirmPasswordState: PasswordTextFieldState,
    tagPrefix: String,
    visualTransformation: VisualTransformation,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    Spacer(Modifier.height(16.dp))
    Text(stringResource(R.string.allos_create_password_desc))
    listOf(
        Triple(passwordState, stringResource(R.string.password), "${tagPrefix}_password"),
        Triple(confirmPasswordState, "Confirme sua senha", "${tagPrefix}_confirm_password"),
    ).forEach { (field, label, tag) ->
        Spacer(Modifier.height(16.dp))
        // Every change sets the error from the validator, empty text included, so clearing the
        // password lists the first four rules. Both fields get the same transformation and
        // trailing icon, so one toggle shows or hides both.
        OutlinedTextField(
            value = field.text,
            onValueChange = { value ->
                field.updateText(value)
                field.error = field.validator(value)
            },
            modifier = Modifier.fillMaxWidth().testTag(tag),
            label = { Text(label) },
            isError = field.error != null,
            singleLine = true,
            visualTransformation = visualTransformation,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            trailingIcon = trailingIcon,
        )
        field.error?.let { Text(text = it, modifier = Modifier.padding(top = 4.dp)) }
    }
}

/**
 * Step 2 of the sign-up: the password and its confirmation. The CTA keeps the password in the
 * view model's user and goes on to the choice of the channel that receives the code.
 */
@Composable
internal fun CreatePasswordScreen(
    viewModel: SignUpViewModel,
    navController: NavHostController,
) {
    val (passwordState, confirmPasswordState) = rememberPasswordStates()
    val passwordVisible = remember { mutableStateOf(false) }
    // Recomputed on each recomposition from both texts and requires an exact match, so changing
    // the password after confirming it disables the CTA.
    val allFieldsValid = passwordErrors(passwordState.text) == null &&
        confirmPasswordState.text == passwordState.text

    Scaffold(
        topBar = {
            MallToolbar(
                title = stringResource(R.string.msg_create_password),
                mainIconResource = R.drawable.ic_arrow_back,
                mainIconOnPressClick = { navController.popBackStack() },
            )
        },
        bottomBar = {
            SignUpBottomStep(
                modifier = Modifier.navigationBarsPadding(),
                viewState = ViewStates(Status.INITIAL),
                enableButton = allFieldsValid,
                step = SignUpStep.STEP_02,
                clickButton = {
                    viewModel.user.password = passwordState.text
                    navController.navigate("SEND_CODE", SignUpNavHostLambdaNavSingleTop)
                },
            )
        },
    ) { padding ->
        FormColumn(padding) {
            PasswordFields(
                passwordState,
                confirmPasswordState,
                "signup",
                if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
            ) {
                // Flipping the flag changes the transformation passed to both fields. The label
                // shows the hide text while the password is visible.
                TextButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                    Text(stringResource(if (passwordVisible.value) R.string.msg_hide else R.string.msg_show))
                }
            }
        }
    }
}
