/*
 * Reacts to two states of the login view model through keyed effects. signInState SUCCESS resets
 * that state and calls action with RESULT_OK, while ERROR opens ShowErrorDialog. benefitLevelState
 * SUCCESS or ERROR resets that state and saves the order evaluation before action runs. The accept
 * button and the dialog's dismiss both use TermsOfUseScreenLambda6 with loginViewModel and
 * showLoading, told apart by the last argument, 0 or 1.
 */
package br.com.garrora.signup.implementation.termsofuse.ui

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.signup.implementation.login.ui.LoginViewModel
import br.com.garrora.signup.implementation.login.ui.screens.ShowErrorDialog
import co.callarel.apolo.core.components.buttons.MallRoundedButton
import co.callarel.apolo.core.components.texts.LinkSmallBold
import co.callarel.apolo.core.components.toolbar.MallToolbar
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.theme.LocalAppColors
import androidx.compose.material.Text

/**
 * Asks the user to accept the updated terms of use. Accepting signs in again with the login's
 * credentials and termsAgreement = true; a successful sign-in (or, with the benefit feature on, the
 * benefit level request that follows it) ends the screen with RESULT_OK, back with RESULT_CANCELED.
 */
@Composable
internal fun TermsOfUseScreen(
    loginViewModel: LoginViewModel,
    action: (Int) -> Unit = TermsOfUseScreenLambda2,
    openWebViewTerms: () -> Unit = TermsOfUseScreenLambda1,
) {
    // While true, the accept button is disabled; both effects clear it once a final status
    // arrives.
    val showLoading = remember { mutableStateOf(false) }
    // Set by the sign-in ERROR branch; ShowErrorDialog receives the state object itself.
    val openDialog = remember { mutableStateOf(false) }
    val signInState = loginViewModel.stateUiLocal.value.signInState

    // Keyed on the whole state object, so any new state runs it once, even one with a status seen
    // before.
    LaunchedEffect(signInState) {
        when (signInState.status) {
            Status.SUCCESS -> {
                showLoading.value = false
                loginViewModel.resetSignInState()
                action(Activity.RESULT_OK)
            }
            // The status stays ERROR here, so the dialog keeps reading signInState.error until
            // something resets it.
            Status.ERROR -> {
                showLoading.value = false
                openDialog.value = true
            }
            else -> Unit
        }
    }
    // With the benefit feature on, the e-mail sign-in resets signInState and ends in the benefit
    // level request; as on the login screen, its success closes with RESULT_OK, its error goes back.
    val benefitLevelState = loginViewModel.stateUiLocal.value.benefitLevelState
    // Only SUCCESS and ERROR go on. Any other status returns early and leaves the loader and the
    // state untouched.
    LaunchedEffect(benefitLevelState) {
        val resultCode = when (benefitLevelState.status) {
            Status.SUCCESS -> Activity.RESULT_OK
            Status.ERROR -> Activity.RESULT_CANCELED
            else -> return@LaunchedEffect
        }
        showLoading.value = false
        loginViewModel.resetBenefitLevelState()
        // action runs from saveOrderEvaluation's callback, so the result code chosen above is sent
        // only after that call reports back.
        loginViewModel.saveOrderEvaluation { action(resultCode) }
    }

    Scaffold(
        topBar = {
            MallToolbar(
                mainIconResource = R.drawable.ic_arrow_back,
                mainIconColor = LocalAppColors.current.colorPrimaryLight,
                mainIconOnPressClick = { action(Activity.RESULT_CANCELED) },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(stringResource(R.string.privacy_policy_and_terms))
            Text("Atualizamos nossos termos de uso e a política de privacidade. Para continuar, leia e aceite os novos termos.")
            LinkSmallBold(
                text = stringResource(R.string.text_redirect_terms_of_use),
                modifier = Modifier.clickable(onClick = openWebViewTerms),
            )
            // Enabled only while showLoading is false, so the button takes no clicks while it is
            // set.
            MallRoundedButton(
                modifier = Modifier.fillMaxWidth().testTag("accept_terms"),
                enabled = !showLoading.value,
                text = "Aceitar e continuar",
                onClick = TermsOfUseScreenLambda6(loginViewModel, showLoading, 0),
            )
        }
    }

    // Always composed. openDialog decides visibility, the error comes from the current
    // signInState, and contact requests go to TermsOfUseContentAction.
    ShowErrorDialog(
        openDialog = openDialog,
        error = signInState.error,
        openContactUs = TermsOfUseContentAction,
        onDismiss = TermsOfUseScreenLambda6(loginViewModel, showLoading, 1),
    )
}
