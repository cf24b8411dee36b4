/*
 * Holds the last two recovery screens. PasswordScreen collects the new password in the sign-up's
 * shared password fields and writes it into the view model's recoverParameterDomain. It then calls
 * changePassword and reacts to changePasswordState: loading shows the spinner in the CTA, and an
 * error opens a dialog. SuccessScreen signs in through LoginViewModel with the CPF and password
 * left in that same recoverParameterDomain. It then closes the activity once the sign-in or the
 * benefit level request settles, or hands a 428 error to onOpenTermsOfUse.
 */
package br.com.garrora.signup.implementation.recovery.ui.screens

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.signup.implementation.login.ui.LoginViewModel
import br.com.garrora.signup.implementation.recovery.domain.RecoverParameterDomain
import br.com.garrora.signup.implementation.recovery.ui.RecoveryViewModel
import br.com.garrora.signup.implementation.recovery.ui.components.RecoveryBottomButton
import br.com.garrora.signup.implementation.components.ErrorDialog
import br.com.garrora.signup.implementation.signup.ui.screens.PasswordFields
import br.com.garrora.signup.implementation.signup.ui.screens.passwordErrors
import br.com.garrora.signup.implementation.signup.ui.screens.rememberPasswordStates
import co.callarel.apolo.core.components.toolbar.MallToolbar
import co.callarel.apolo.core.components.viewstate.Status

/**
 * Last recovery step: the new password and its confirmation, under the sign-up's password rules.
 * Once changed, the graph shows the success screen; a failure goes back to the code through onError.
 */
@Composable
internal fun PasswordScreen(
    viewModel: RecoveryViewModel,
    onBack: () -> Unit = PasswordScreenEmptyAction,
    onError: () -> Unit = PasswordScreenEmptyAction2,
) {
    // This is read through .value during composition, so every change to changePasswordState
    // recomposes the screen and updates the button and the dialog.
    val state = viewModel.stateUiLocal.value.changePasswordState
    // The two field states are remembered together. The confirmation is never run through the
    // password rules; it is only compared with the password.
    val (passwordState, confirmPasswordState) = rememberPasswordStates()
    // This is recomputed on each recomposition. The CTA is enabled only when passwordErrors
    // returns null for the password and the confirmation matches it character for character. A
    // confirmation that differs by a single letter keeps the CTA disabled.
    val allFieldsValid = passwordErrors(passwordState.text) == null && confirmPasswordState.text == passwordState.text

    Scaffold(
        topBar = {
            MallToolbar(
                title = "Nova senha",
                mainIconResource = R.drawable.ic_arrow_back,
                mainIconOnPressClick = PasswordScreenCallback(viewModel, 0).let { reset -> { reset(); onBack() } },
            )
        },
        bottomBar = {
            RecoveryBottomButton(
                text = stringResource(R.string.msg_create_password),
                enabled = allFieldsValid,
                isLoading = state.status == Status.LOADING,
            ) {
                // The password is stored before changePassword is called. SuccessScreen later
                // signs in with this same field, so removing this line would sign in with whatever
                // value the field held before.
                viewModel.recoverParameterDomain.password = passwordState.text
                viewModel.changePassword()
            }
        },
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)) {
            PasswordFields(passwordState, confirmPasswordState, "recovery", PasswordVisualTransformation())
        }
    }
    // The dialog stays up as long as the status is ERROR. It goes away only when the dismiss
    // action resets the state.
    if (state.status == Status.ERROR) {
        // The state is reset before onError runs. This way the error is gone by the time the
        // caller moves back to the code step.
        val dismiss = {
            viewModel.resetChangePasswordState()
            onError()
        }
        ErrorDialog(
            title = state.error?.title.orEmpty(),
            message = state.error?.message.orEmpty(),
            buttonText = stringResource(R.string.try_again),
            onDismiss = dismiss,
        )
    }
}

/**
 * The password was changed: the CTA signs in with the CPF and the new password and, once signed in
 * (with the benefit feature on, once the benefit level request ends), closes the recovery with
 * RESULT_OK, back to the login. The terms answer (428) opens the terms screen through onOpenTermsOfUse.
 */
@Composable
internal fun SuccessScreen(
    loginViewModel: LoginViewModel,
    recoverParameterDomain: RecoverParameterDomain,
    onOpenTermsOfUse: (Int) -> Unit,
) {
    // The context is cast with as?, so outside an Activity this is null. The ?. calls below then
    // skip setResult and finish.
    val activity = LocalContext.current as? Activity
    val signInState = loginViewModel.stateUiLocal.value.signInState
    val benefitLevelState = loginViewModel.stateUiLocal.value.benefitLevelState
    // The effect is keyed on both states, so it reruns when either one changes. It checks the
    // terms case before the finish case.
    LaunchedEffect(signInState, benefitLevelState) {
        // The sign-in state is reset before the terms screen opens. Once the status is no longer
        // ERROR, a later run of this effect won't open the terms again for the same answer.
        if (signInState.status == Status.ERROR && signInState.error?.code == 428) {
            loginViewModel.resetSignInState()
            onOpenTermsOfUse(428)
        } else if (signInState.status == Status.SUCCESS || benefitLevelState.status == Status.SUCCESS ||
            benefitLevelState.status == Status.ERROR
        ) {
            // Any of three outcomes closes the activity: a sign-in success on its own, or a
            // benefit level request that ended in success or in error. The benefit state is reset
            // before the activity finishes.
            loginViewModel.resetBenefitLevelState()
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "Senha alterada com sucesso!",
            style = MaterialTheme.typography.h5,
            textAlign = TextAlign.Center,
            modifier = Modifier.testTag("recovery_success"),
        )
        Spacer(Modifier.height(8.dp))
        Text(text = "Use a nova senha para entrar na sua conta.", textAlign = TextAlign.Center)
        Spacer(Modifier.height(32.dp))
        // The click copies the CPF and the new password into the login view model and then signs
        // in, so the sign-in uses the recovered credentials. The button takes no taps while
        // signupSuccessButtonLoading is true.
        Button(
            modifier = Modifier.fillMaxWidth().testTag("recovery_done"),
            enabled = !loginViewModel.signupSuccessButtonLoading.value,
            onClick = {
                loginViewModel.updateUserLogin(recoverParameterDomain.documentNumber, recoverParameterDomain.password)
                loginViewModel.signIn()
            },
        ) { Text(stringResource(R.string.msg_continue)) }
        // A sign-in error other than 428 stays here as red text under the button. A 428 error is
        // reset by the effect above and sent to the terms screen instead.
        if (signInState.status == Status.ERROR) {
            Spacer(Modifier.height(8.dp))
            Text(text = signInState.error?.message.orEmpty(), color = MaterialTheme.colors.error)
        }
    }
}
