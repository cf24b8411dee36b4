/*
 * Hosts the login flow and picks one of two Compose login screens from a remote-config flag read
 * through the view model's use case. Each screen reports user actions through lambdas that this
 * activity turns into navigation calls, result codes or a Google credential request. The activity
 * and both screens share LoginViewModel, which holds the entered credentials, the refresh-token
 * flag and the UI state that sign-in errors are written into. Child activities report back through
 * onActivityResult, and RESULT_OK or RESULT_CANCELED from any of them is passed on to this
 * activity's caller.
 */
package br.com.garrora.signup.implementation.login.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.credentials.GetCredentialRequest
import androidx.lifecycle.lifecycleScope

import br.com.garrora.contactus.shared.navigation.ContactUsNavigation
import br.com.garrora.customer.tracking.shared.model.Event
import br.com.garrora.customer.ui.BaseActivityTransition
import br.com.garrora.navigation.TermsOfUseNavigation
import br.com.garrora.remoteconfig.implementation.domain.IsLoginNewDesignSystemEnabledUseCaseImpl
import br.com.garrora.signup.implementation.recovery.ui.showTermsOfUse
import br.com.garrora.signup.implementation.social.navigation.SocialNavigationImpl
import br.com.garrora.signup.implementation.tracking.SignUpTrackingViewModel
import br.com.garrora.signup.shared.recovery.navigation.RecoveryNavigation
import br.com.garrora.signup.shared.signup.model.CodeType
import br.com.garrora.signup.shared.signup.model.SignUpUser
import br.com.garrora.signup.shared.signup.navigation.SignUpNavigation
import br.com.garrora.signup.shared.social.GoogleSignInManager

import co.callarel.apolo.core.components.viewstate.ErrorMessage
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.apolo.core.theme.AppTheme

import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.orhanobut.hawk.Hawk

import java.util.Locale

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The constant 2 is passed to the base transition class as it stands.
 */
class LoginActivity : BaseActivityTransition(2) {

    /**
     * Shared with both screens and the sign-in callbacks; its userLogin is read to build the
     * terms-of-use and PIN-code requests.
     */
    private val viewModel: LoginViewModel by viewModel()

    private val signUpNavigation: SignUpNavigation by inject()

    private val contactUsNavigation: ContactUsNavigation by inject()

    private val termsOfUseNavigation: TermsOfUseNavigation by inject()

    private val recoveryNavigation: RecoveryNavigation by inject()

    /**
     * Koin receives this activity as a construction parameter, so the social navigation is built
     * for this activity.
     */
    private val socialNavigation: SocialNavigationImpl by inject { parametersOf(this) }

    private val googleSignInManager: GoogleSignInManager by inject()

    private val trackingViewModel: SignUpTrackingViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Whether stored credentials are deleted on first window focus; false when the caller sets
        // no extra. It is read again from the intent on every onCreate.
        viewModel.refreshToken = intent.getBooleanExtra("NEED_TO_REFRESH_TOKEN", false)

        // The flag check sits inside the composition, so it runs again whenever this content
        // recomposes rather than once per activity.
        setContent {

            // This cast requires Koin to bind IsLoginNewDesignSystemEnabledUseCaseImpl. Any other
            // binding throws ClassCastException during composition.
            val remoteConfig = (viewModel.isNewDsLogin as IsLoginNewDesignSystemEnabledUseCaseImpl)
                .remoteConfig
            // Both checks on the same key must be true; if either is false, the older screen under
            // AppTheme is used.
            val isLoginNewDesignSystemEnable =
                remoteConfig.isActivatedFeature("login_new_design_system_enable") &&
                    remoteConfig.isEnabled("login_new_design_system_enable")

            if (isLoginNewDesignSystemEnable) {
                AllosTheme {
                    // The PIN-code lambda builds a SignUpUser from the current email and password
                    // with CodeType.EMAIL and the constant 0x1D. The terms-of-use lambda passes
                    // the constant 4 and the current userLogin.
                    AllosLoginScreen(
                        loginViewModel =  viewModel,
                        onFinish = {
                            setResult(Activity.RESULT_CANCELED, intent)
                            callback.handleOnBackPressed()
                        },
                        navigateToTermsOfUse = {
                            termsOfUseNavigation.showTermsOfUse(this, 4, viewModel.userLogin)
                        },
                        navigateToContactUs = {
                            contactUsNavigation.openContactUsActivity()
                        },
                        navigateToSignUp = { requestCode ->
                            signUpNavigation.openSignUpActivity(this, requestCode)
                        },
                        navigateToSignUpPinCode = { requestCode ->
                            val signUpUser = SignUpUser(
                                viewModel.userLogin.email,
                                viewModel.userLogin.password,
                                CodeType.EMAIL,
                                0x1D
                            )
                            signUpNavigation.openSignUpPinCodeActivity(
                                context = this,
                                requestCode = requestCode,
                                signUpUser = signUpUser
                            )
                        },
                        navigateToRecovery = { requestCode ->
                            recoveryNavigation.openRecoveryActivity(requestCode, this)
                        },
                        navigateToSocial = { userInfo ->
                            socialNavigation.openSocialActivity(userInfo)
                        },
                        onSocialClick = { socialOption ->
                            handleSocialClickActions(socialOption)
                        }
                    )
                }
            } else {
                AppTheme {
                    // Same navigation wiring as the new screen, plus onSuccessLogin, which sets
                    // RESULT_OK before leaving through the back callback; onFinish leaves with
                    // RESULT_CANCELED instead.
                    LoginScreen(
                        loginViewModel = viewModel,
                        onFinish = {
                            setResult(Activity.RESULT_CANCELED, intent)
                            callback.handleOnBackPressed()
                        },
                        navigateToTermsOfUse = { termsOfUseNavigation.showTermsOfUse(this, 4, viewModel.userLogin) },
                        navigateToContactUs = { contactUsNavigation.openContactUsActivity() },
                        navigateToSignUp = { requestCode ->
                            signUpNavigation.openSignUpActivity(this, requestCode)
                        },
                        navigateToSignUpPinCode = { requestCode ->
                            val signUpUser = SignUpUser(
                                viewModel.userLogin.email,
                                viewModel.userLogin.password,
                                CodeType.EMAIL,
                                0x1D
                            )
                            signUpNavigation.openSignUpPinCodeActivity(
                                context = this,
                                requestCode = requestCode,
                                signUpUser = signUpUser
                            )
                        },
                        navigateToRecovery = { requestCode ->
                            recoveryNavigation.openRecoveryActivity(requestCode, this)
                        },
                        navigateToSocial = { userInfo ->
                            socialNavigation.openSocialActivity(userInfo)
                        },
                        onSocialClick = { socialOption ->
                            handleSocialClickActions(socialOption)
                        },
                        onSuccessLogin = {
                            setResult(Activity.RESULT_OK, intent)
                            callback.handleOnBackPressed()
                        }
                    )
                }
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Deletion waits until the window has focus. The flag is cleared before the call, so later
        // focus changes in the same activity instance do not delete again.
        if (hasFocus && viewModel.refreshToken) {
            viewModel.refreshToken = false
            viewModel.deleteCredentials()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so a result from any child activity is handled the same
        // way.
        when (resultCode) {
            Activity.RESULT_OK -> {
                // A successful child, such as sign-up or recovery, closes this activity and passes
                // RESULT_OK to the caller.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            Activity.RESULT_CANCELED -> {
                // The canceled result is recorded but the activity stays open, so the user can try
                // again; the caller sees it only if nothing later overwrites it.
                setResult(Activity.RESULT_CANCELED, intent)
            }
            else -> { }
        }
    }

    /**
     * Every option is tracked before the branch, so an option with no action still sends an event.
     */
    private fun handleSocialClickActions(socialLoginOption: SocialLoginOption) {
        // The server client id comes from Hawk storage, with the given default when no value is
        // stored.
        val googleClientId: String = Hawk.get("GOOGLE_CLIENT_ID", "")
        // The enum name lowercased with Locale.ROOT, so GOOGLE is sent as "google" whatever the
        // device locale.
        val method = socialLoginOption.name.lowercase(Locale.ROOT)
        val event = Event("clique_botao_login_social")
        event.parameters.add("method" to method)
        trackingViewModel.tracking.tracking.sendEvent(event)
        // Only GOOGLE starts a flow; every other option stops after the tracking event.
        when (socialLoginOption) {
            SocialLoginOption.GOOGLE -> {
                // Runs in lifecycleScope, so the request is cancelled if the activity is destroyed
                // while it is still pending.
                lifecycleScope.launch {
                    // On success the returned user info goes to the same social navigation as the
                    // screens' navigateToSocial. On failure the current state is cast to
                    // LoginState, which throws if it holds another type. It is then copied with
                    // only signInState replaced by an ERROR view state carrying a fixed title,
                    // message and 0, and the screen shows that error from the shared view model.
                    googleSignInManager.requestSignIn(
                        activity = this@LoginActivity,
                        request = GetCredentialRequest.Builder()
                            .addCredentialOption(
                                GetSignInWithGoogleOption.Builder(
                                    serverClientId = googleClientId
                                ).build()
                            )
                            .build(),
                        onSuccess = {
                            socialNavigation.openSocialActivity(it)
                        },
                        onFailure = {
                            viewModel.stateUiLocal.value = (viewModel.stateUiLocal.value as LoginState).copy(
                                signInState = ViewStates(
                                    status = Status.ERROR,
                                    error = ErrorMessage(
                                        "Algo deu errado",
                                        "Ocorreu um erro ao efetuar o login. Tente novamente.",
                                        0
                                    )
                                )
                            )
                        }
                    )
                }
            }
            else -> { }
        }
    }
}
