/*
 * Builds the redesigned login screen. Remembered e-mail and password states feed a validity check,
 * and the login button asks the view model to sign in. Keyed LaunchedEffects hand each sub-state
 * of the view model's UI state to helper effects, along with the loading flag, the dialog flags
 * and the navigation callbacks. Local MutableState flags are written by those helpers and read by
 * the button and the two error dialogs. The e-mail field is seeded once from the view model, while
 * the password always starts empty.
 */
package br.com.garrora.signup.implementation.login.ui

import android.util.Patterns
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LocalLifecycleOwner
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.signup.implementation.login.ui.allos.screens.AllosLoginComponent
import br.com.garrora.signup.implementation.login.ui.allos.screens.AllosLoginPasswordTransform
import br.com.garrora.signup.implementation.login.ui.allos.screens.allosLoginBenefitLevelEffect
import br.com.garrora.signup.implementation.login.ui.allos.screens.allosLoginDeleteCredentialsEffect
import br.com.garrora.signup.implementation.login.ui.allos.screens.allosLoginSignInErrorEffect
import br.com.garrora.signup.implementation.login.ui.allos.screens.allosLoginSignInStateEffect
import br.com.garrora.signup.implementation.login.ui.allos.screens.allosLoginUpdate
import br.com.garrora.signup.implementation.login.ui.components.SocialLoginOptions
import br.com.garrora.signup.implementation.login.ui.screens.LoginAllFieldsValid
import br.com.garrora.signup.implementation.login.ui.screens.LoginContentPasswordClearEffect
import br.com.garrora.signup.implementation.login.ui.screens.LoginScreenResetAction
import br.com.garrora.signup.implementation.login.ui.screens.LoginScreenResetCredentialsAction
import br.com.garrora.signup.implementation.login.ui.screens.LoginScreenTrackingClick
import br.com.garrora.signup.implementation.login.ui.screens.LoginScreenTrackingScreenView
import br.com.garrora.signup.implementation.login.ui.screens.ShowErrorDialog
import br.com.garrora.signup.implementation.tracking.SignUpTrackingViewModel
import br.com.garrora.signup.shared.social.model.UserInfo
import co.callarel.apolo.core.components.buttons.ButtonPrimaryLg
import co.callarel.apolo.core.components.inputtext.PasswordTextFieldState
import co.callarel.apolo.core.components.inputtext.TextFieldState
import co.callarel.apolo.core.components.texts.BodySmall
import co.callarel.apolo.core.components.texts.LinkSmallBold
import co.callarel.apolo.core.theme.AllosDimensions.Padding
import co.callarel.apolo.core.theme.AllosDimensions.Spacing
import co.callarel.apolo.core.theme.LocalAllosColors
import org.koin.core.context.GlobalContext

/**
 * Login screen of the new design system. Unlike the legacy screen, a successful login leaves
 * through onFinish once the order evaluation is saved.
 */
@Composable
fun AllosLoginScreen(
    loginViewModel: LoginViewModel,
    onFinish: () -> Unit,
    navigateToTermsOfUse: () -> Unit,
    navigateToContactUs: () -> Unit,
    navigateToSignUp: (Int) -> Unit,
    navigateToSignUpPinCode: (Int) -> Unit,
    navigateToRecovery: (Int) -> Unit,
    navigateToSocial: (UserInfo) -> Unit,
    onSocialClick: (SocialLoginOption) -> Unit,
    trackingViewModel: SignUpTrackingViewModel = remember { GlobalContext.get().get() },
) {
    // Read on every composition. Each LaunchedEffect below is keyed on one of its sub-states, so a
    // new signInState, benefitLevelState or deleteCredentialsState value cancels and restarts only
    // the matching effect.
    val state = loginViewModel.stateUiLocal.value
    val emailState = remember {
        TextFieldState(loginViewModel.userLogin.email) { text ->
            if (Patterns.EMAIL_ADDRESS.matcher(text).matches()) null else "E-mail inválido"
        }
    }
    // The password never comes from the view model and starts empty each time this screen enters
    // the composition; AllosLoginPasswordTransform is handed to the state as given.
    val passwordState = remember { PasswordTextFieldState("", AllosLoginPasswordTransform) }
    // derivedStateOf recomputes the combined check only when a state read by the
    // LoginAllFieldsValid calculation changes. The result goes to allosLoginUpdate rather than
    // straight to the button.
    val isAllFieldsValid = remember { derivedStateOf(LoginAllFieldsValid(emailState, passwordState)) }
    // Enabled flag of the login button, written only through the callback given to
    // allosLoginUpdate.
    val fieldsValid = remember { mutableStateOf(false) }
    // Set to true on click; the sign-in and benefit-level helpers receive this same state object.
    val buttonLoading = remember { mutableStateOf(false) }
    // These flags are read by the two ShowErrorDialog calls at the end and passed to the helper
    // effects; the dialog sets its flag back to false when closed.
    val openDialog = remember { mutableStateOf(false) }
    val openDialogDeleteCredentials = remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the lifecycle owner, so the effect is disposed and registered again if the owner
    // changes; it receives the password state.
    DisposableEffect(lifecycleOwner, effect = LoginContentPasswordClearEffect(lifecycleOwner, passwordState))
    // Keyed on Unit, so it runs once per entry into the composition. The tracking call built by
    // LoginScreenTrackingScreenView is invoked with (), and then the social login methods are
    // requested.
    LaunchedEffect(Unit) {
        LoginScreenTrackingScreenView(trackingViewModel, 1)()
        loginViewModel.getSocialLoginMethods()
    }
    // Restarts on every change to either field's text and cancels the previous run, so the view
    // model and fieldsValid follow the latest input.
    LaunchedEffect(emailState.text, passwordState.text) {
        allosLoginUpdate(loginViewModel, emailState, passwordState, { fieldsValid.value = it }, isAllFieldsValid)
    }
    // For each new signInState both helpers run in order in one coroutine. The state helper, which
    // gets buttonLoading and onFinish, runs first; the error helper, which gets the navigation
    // callbacks and openDialog, runs second.
    LaunchedEffect(state.signInState) {
        allosLoginSignInStateEffect(state.signInState, buttonLoading, loginViewModel, onFinish)
        allosLoginSignInErrorEffect(
            state.signInState,
            loginViewModel,
            navigateToSocial,
            openDialog,
            navigateToSignUpPinCode,
            navigateToTermsOfUse,
        )
    }
    // This screen passes onFinish here, where the legacy screen passes both onSuccessLogin and
    // onFinish.
    LaunchedEffect(state.benefitLevelState) {
        allosLoginBenefitLevelEffect(state.benefitLevelState, loginViewModel, buttonLoading, onFinish)
    }
    // Hands the delete-credentials state and its dialog flag to the helper whenever that state
    // changes.
    LaunchedEffect(state.deleteCredentialsState) {
        allosLoginDeleteCredentialsEffect(openDialogDeleteCredentials, state.deleteCredentialsState)
    }

    // Safe cast: if the data is missing or of another type, socialState is null and the social
    // options below are not shown.
    val socialState = state.socialLoginOptionsState.data as? SocialLoginUIState
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAllosColors.current.ambientDeepLight)
            .verticalScroll(rememberScrollState()),
    ) {
        // The recovery link goes through LoginScreenTrackingClick, whose value is cast to Int and
        // forwarded to navigateToRecovery. The fields edit emailState and passwordState directly.
        AllosLoginComponent(
            modifier = Modifier.fillMaxWidth(),
            emailState = emailState,
            passwordState = passwordState,
            openRecoveryPassword = LoginScreenTrackingClick(trackingViewModel, { navigateToRecovery(it as Int) }, 1),
        )
        Column(modifier = Modifier.padding(Padding.paddingSm), verticalArrangement = Arrangement.spacedBy(Spacing.spacingSm)) {
            // Enabled from fieldsValid, not from isAllFieldsValid, so the button follows what
            // allosLoginUpdate last reported.
            ButtonPrimaryLg(
                modifier = Modifier.fillMaxWidth().testTag("login_button"),
                text = stringResource(R.string.enter),
                enabled = fieldsValid.value,
                isLoading = buttonLoading.value,
            ) {
                // Loading is set before signIn is called so the spinner appears at once. Nothing
                // in this composable sets it back to false; the state is shared with the effects
                // above.
                buttonLoading.value = true
                loginViewModel.signIn()
            }
            Row {
                BodySmall(text = "Ainda não tem conta? ")
                LinkSmallBold(
                    text = "Cadastre-se",
                    modifier = Modifier.clickable(onClick = LoginScreenTrackingClick(trackingViewModel, { navigateToSignUp(it as Int) }, 3)),
                    color = LocalAllosColors.current.functionPrimaryAction,
                )
            }
            // The == true check covers a null socialState as well as a disabled one.
            if (socialState?.isEnabled == true) {
                Spacer(Modifier.height(Spacing.spacingSm))
                // filterIsInstance keeps only the entries that are SocialLoginOption and drops
                // anything else in loginOptions.
                SocialLoginOptions(
                    Modifier.fillMaxWidth(),
                    socialState.loginOptions.filterIsInstance<SocialLoginOption>(),
                    onSocialClick,
                )
            }
        }
    }

    // Drawn outside the Column and composed only while openDialog is true. Its text comes from the
    // current signInState error, and contact us goes through LoginScreenResetAction.
    ShowErrorDialog(
        openDialog = openDialog,
        error = state.signInState.error,
        openContactUs = LoginScreenResetAction(navigateToContactUs, loginViewModel, 1),
        onDismiss = LoginScreenResetCredentialsAction(loginViewModel, 0),
    )
    // With error null the button reads "OK", and the fixed alert strings take the place of an
    // error title and message.
    ShowErrorDialog(
        openDialog = openDialogDeleteCredentials,
        error = null,
        title = stringResource(R.string.login_alert_title),
        message = stringResource(R.string.login_alert_text),
        openContactUs = navigateToContactUs,
        onDismiss = LoginScreenResetCredentialsAction(loginViewModel, 1),
    )
}
