/*
 * Ends the e-mail sign-up by signing in with the credentials just created. The CTA stores the
 * user's e-mail and password in the login view model and calls signIn. An effect keyed on the
 * sign-in and benefit-level statuses calls finish once one of them reaches a finishing status.
 * While the loading flag is set, the CTA is disabled and shows a spinner instead of its label, and
 * a sign-in error appears under it.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.signup.implementation.login.ui.LoginViewModel
import br.com.garrora.signup.shared.signup.model.SignUpUser
import co.callarel.apolo.core.components.viewstate.Status

/**
 * The account is validated: the CTA signs in with the new account's e-mail and password and,
 * once signed in, finish closes the sign-up.
 */
@Composable
internal fun SuccessScreen(
    viewModel: LoginViewModel,
    user: SignUpUser,
    finish: () -> Unit,
) {
    val signInState = viewModel.stateUiLocal.value.signInState
    val benefitLevelState = viewModel.stateUiLocal.value.benefitLevelState
    val isLoading = viewModel.signupSuccessButtonLoading.value
    // As on the login screen: with the benefit feature on, the e-mail sign-in ends in the benefit
    // level request, whose success or failure both close the sign-up.
    LaunchedEffect(signInState.status, benefitLevelState.status) {
        // Finishes on sign-in success, or on either outcome of the benefit level request. The
        // effect re-runs only when one of the two statuses changes.
        if (signInState.status == Status.SUCCESS || benefitLevelState.status == Status.SUCCESS ||
            benefitLevelState.status == Status.ERROR
        ) {
            // The benefit state is cleared before finish. A keyed effect also runs on first
            // composition, so a SUCCESS or ERROR left in a reused view model would otherwise close
            // this screen as soon as it is shown again.
            viewModel.resetBenefitLevelState()
            finish()
        }
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "Conta criada com sucesso!",
            style = MaterialTheme.typography.h5,
            textAlign = TextAlign.Center,
            modifier = Modifier.testTag("signup_success"),
        )
        Spacer(Modifier.height(8.dp))
        Text(text = "Agora é só entrar e aproveitar os benefícios do shopping.", textAlign = TextAlign.Center)
        Spacer(Modifier.height(32.dp))
        // Disabled while loading so a second tap can't start another sign-in. The credentials are
        // set before signIn, so that call uses them.
        Button(
            modifier = Modifier.fillMaxWidth().testTag("signup_start"),
            enabled = !isLoading,
            onClick = {
                viewModel.updateUserLogin(user.email, user.password)
                viewModel.signIn()
            },
        ) {
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
            } else {
                Text(stringResource(R.string.msg_start))
            }
        }
        if (signInState.status == Status.ERROR) {
            Spacer(Modifier.height(8.dp))
            // An error without a message shows an empty line.
            Text(text = signInState.error?.message.orEmpty(), color = MaterialTheme.colors.error)
        }
    }
}
