/*
 * Builds the legacy login screen inside a Scaffold whose close icon calls onFinish. LoginContent
 * owns the fields and reports their validity into fieldsValid, and LoginBottomOptions shows the
 * ButtonLoading view and the social options. Keyed LaunchedEffects pass each sub-state of the view
 * model's UI state to effect objects that are executed with run(). One ButtonLoading instance is
 * shared through a MutableState between the button and the sign-in and benefit effects. The two
 * dialog flags are shared between those effects and ShowErrorDialog.
 */
package br.com.garrora.signup.implementation.login.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.buttonloading.ButtonLoading
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.signup.implementation.components.FormColumn
import br.com.garrora.signup.implementation.login.ui.components.LoginBottomOptions
import br.com.garrora.signup.implementation.login.ui.screens.LoginContent
import br.com.garrora.signup.implementation.login.ui.screens.LoginScreenBenefitEffect
import br.com.garrora.signup.implementation.login.ui.screens.LoginScreenDeleteCredentialsEffect
import br.com.garrora.signup.implementation.login.ui.screens.LoginScreenErrorEffect
import br.com.garrora.signup.implementation.login.ui.screens.LoginScreenResetAction
import br.com.garrora.signup.implementation.login.ui.screens.LoginScreenResetCredentialsAction
import br.com.garrora.signup.implementation.login.ui.screens.LoginScreenSignInEffect
import br.com.garrora.signup.implementation.login.ui.screens.LoginScreenTrackingClick
import br.com.garrora.signup.implementation.login.ui.screens.LoginScreenTrackingScreenView
import br.com.garrora.signup.implementation.login.ui.screens.ShowErrorDialog
import br.com.garrora.signup.implementation.tracking.SignUpTrackingViewModel
import br.com.garrora.signup.shared.social.model.UserInfo
import co.callarel.apolo.core.components.toolbar.MallToolbar
import org.koin.core.context.GlobalContext

/**
 * Legacy login screen: e-mail and password, the login button, sign-up and social options. The
 * outcome of each request in LoginState drives the button feedback, dialogs and navigation.
 */
@Composable
fun LoginScreen(
    loginViewModel: LoginViewModel,
    onFinish: () -> Unit,
    navigateToTermsOfUse: () -> Unit,
    navigateToContactUs: () -> Unit,
    navigateToSignUp: (Int) -> Unit,
    navigateToSignUpPinCode: (Int) -> Unit,
    navigateToRecovery: (Int) -> Unit,
    navigateToSocial: (UserInfo) -> Unit,
    onSocialClick: (SocialLoginOption) -> Unit,
    onSuccessLogin: () -> Unit,
    trackingViewModel: SignUpTrackingViewModel = remember { GlobalContext.get().get() },
) {
    // Needed only to build the ButtonLoading view below.
    val context = LocalContext.current
    val state = loginViewModel.stateUiLocal.value
    // The view is created once with this context and kept across recompositions. The MutableState
    // lets the effects reach the same instance that LoginBottomOptions puts on screen.
    val buttonLoading: MutableState<ButtonLoading> = remember { mutableStateOf(ButtonLoading(context)) }
    // Written by LoginContent through fieldsValidation and read as the button's enabled flag.
    val fieldsValid = remember { mutableStateOf(false) }
    val openDialog = remember { mutableStateOf(false) }
    val openDialogDeleteCredentials = remember { mutableStateOf(false) }

    // Runs once per entry into the composition; the tracking call uses 0 here where the Allos
    // screen uses 1.
    LaunchedEffect(Unit) {
        LoginScreenTrackingScreenView(trackingViewModel, 0)()
        loginViewModel.getSocialLoginMethods()
    }
    // Each new signInState runs the sign-in effect and then the error effect in one coroutine.
    // Success goes to onSuccessLogin, not onFinish. The lambdas cast their argument to UserInfo or
    // Int before navigating.
    LaunchedEffect(state.signInState) {
        LoginScreenSignInEffect(state.signInState, buttonLoading, loginViewModel, onSuccessLogin).run()
        LoginScreenErrorEffect(
            state.signInState,
            loginViewModel,
            { navigateToSocial(it as UserInfo) },
            openDialog,
            { navigateToSignUpPinCode(it as Int) },
            navigateToTermsOfUse,
        ).run()
    }
    // Receives both onSuccessLogin and onFinish, plus the shared button.
    LaunchedEffect(state.benefitLevelState) {
        LoginScreenBenefitEffect(state.benefitLevelState, buttonLoading, loginViewModel, onSuccessLogin, onFinish).run()
    }
    LaunchedEffect(state.deleteCredentialsState) {
        LoginScreenDeleteCredentialsEffect(openDialogDeleteCredentials, state.deleteCredentialsState).run()
    }

    // Null when the data is missing or is not SocialLoginUIState; the bottom options then get an
    // empty list and no social section.
    val socialState = state.socialLoginOptionsState.data as? SocialLoginUIState
    Scaffold(
        topBar = {
            MallToolbar(
                mainIconResource = R.drawable.ic_close,
                mainIconOnPressClick = onFinish,
            )
        },
    ) { padding ->
        FormColumn(padding) {
            // LoginContent keeps its own field states and sends each change to the view model, so
            // this screen only sees the validity result.
            LoginContent(
                modifier = Modifier.fillMaxWidth(),
                viewModel = loginViewModel,
                fieldsValidation = { fieldsValid.value = it },
                openRecoveryPassword = LoginScreenTrackingClick(trackingViewModel, { navigateToRecovery(it as Int) }, 0),
            )
            // clickButton only calls signIn. Showing progress and ignoring further taps happen
            // inside LoginBottomOptions on the ButtonLoading view.
            LoginBottomOptions(
                modifier = Modifier.fillMaxWidth(),
                buttonLoading = buttonLoading,
                enabled = fieldsValid.value,
                clickButton = { loginViewModel.signIn() },
                signUp = LoginScreenTrackingClick(trackingViewModel, { navigateToSignUp(it as Int) }, 2),
                socialLoginOptions = socialState?.loginOptions.orEmpty().filterIsInstance<SocialLoginOption>(),
                onLoginOptionClick = onSocialClick,
                hasSocialLoginMethodsEnabled = socialState?.isEnabled == true,
            )
        }
    }

    // Contact us passes 0 to LoginScreenResetAction here, where the Allos screen passes 1.
    // Dismissing uses the same reset call on both screens.
    ShowErrorDialog(
        openDialog = openDialog,
        error = state.signInState.error,
        openContactUs = LoginScreenResetAction(navigateToContactUs, loginViewModel, 0),
        onDismiss = LoginScreenResetCredentialsAction(loginViewModel, 0),
    )
    // Same fixed-text dialog as on the Allos screen, closed with
    // LoginScreenResetCredentialsAction(loginViewModel, 1).
    ShowErrorDialog(
        openDialog = openDialogDeleteCredentials,
        error = null,
        title = stringResource(R.string.login_alert_title),
        message = stringResource(R.string.login_alert_text),
        openContactUs = navigateToContactUs,
        onDismiss = LoginScreenResetCredentialsAction(loginViewModel, 1),
    )
}
