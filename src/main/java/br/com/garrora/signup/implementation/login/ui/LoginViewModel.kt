/*
 * Runs the login screen. A single LoginState in stateUiLocal holds four ViewStates slots: sign-in,
 * benefit level, credential deletion and social options. Each slot starts INITIAL and is replaced
 * through copy when a call launched with launchResource on viewModelScope succeeds or fails.
 * signIn chooses social or email login from its arguments and records the choice in loginMode. On
 * success it identifies the user to Insider, logs a Firebase "login" event and, when the "benefit"
 * feature is on, fetches the benefit level. Email login reads userLogin, so updateUserLogin has to
 * run before an email signIn, and the reset methods put slots back to INITIAL so a later result is
 * seen as new.
 */
package br.com.garrora.signup.implementation.login.ui

import android.content.res.Configuration
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

import br.com.garrora.bifrost.shared.data.Errors
import br.com.garrora.bifrost.shared.data.launchResource
import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.customer.designsystem.components.benefits.benefitslevel.core.data.repository.BenefitsLevelRepository
import br.com.garrora.customer.designsystem.components.benefits.benefitslevel.tagging.BenefitLevelTrackingViewModel
import br.com.garrora.customer.localstorage.UserLocalStorage
import br.com.garrora.customer.model.benefit.BenefitLevelId
import br.com.garrora.customer.model.benefit.toAnalyticsString
import br.com.garrora.customer.tracking.implementation.data.TrackingRepositoryImpl
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.insider.implementation.usecase.SetUserDataUseCaseImpl
import br.com.garrora.insider.shared.usecase.SetUserDataUseCase
import br.com.garrora.remoteconfig.shared.domain.IsLoginNewDesignSystemEnabledUseCase
import br.com.garrora.signup.implementation.login.data.LoginRepositoryImpl
import br.com.garrora.signup.implementation.login.domain.SocialLoginOptionsDomain
import br.com.garrora.signup.implementation.login.domain.SocialLoginOptionsStateDomain
import br.com.garrora.signup.implementation.login.model.SocialLoginOptionsModel
import br.com.garrora.signup.implementation.login.model.SocialLoginOptionsStateVisibilityModel
import br.com.garrora.signup.implementation.login.usecases.DeleteCredentialsUseCase
import br.com.garrora.signup.implementation.login.usecases.DeleteCredentialsUseCaseImpl
import br.com.garrora.signup.implementation.login.usecases.GetUserMailUseCase
import br.com.garrora.signup.implementation.login.usecases.SignInUseCase
import br.com.garrora.signup.implementation.social.domain.SocialLoginOptionDomain
import br.com.garrora.signup.implementation.social.model.SocialLoginOptionModel
import br.com.garrora.signup.implementation.social.usecases.GetVisibleSocialLoginOptionsUseCase
import br.com.garrora.signup.implementation.social.usecases.GetVisibleSocialLoginOptionsUseCaseImpl
import br.com.garrora.signup.implementation.tracking.SignUpTrackingViewModel
import br.com.garrora.signup.shared.social.model.UserInfo

import co.callarel.apolo.core.components.viewstate.ErrorMessage
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.orhanobut.hawk.Hawk
import com.useinsider.insider.Insider
import com.useinsider.insider.InsiderIdentifiers

/**
 * Several collaborators are cast to concrete classes to reach their inner fields. These are
 * DeleteCredentialsUseCaseImpl, GetVisibleSocialLoginOptionsUseCaseImpl with LoginRepositoryImpl,
 * SetUserDataUseCaseImpl and TrackingRepositoryImpl. Any other implementation injected here makes
 * the matching method fail at the cast.
 */
class LoginViewModel(
    private val deleteCredentialsUseCase: DeleteCredentialsUseCase,
    private val getUserMailUseCase: GetUserMailUseCase,
    private val signInUseCase: SignInUseCase,
    private val userLocalStorage: UserLocalStorage,
    private val benefitsLevelRepository: BenefitsLevelRepository,
    private val featureManager: FeatureManager,
    private val trackingViewModel: SignUpTrackingViewModel,
    private val benefitLevelTrackingViewModel: BenefitLevelTrackingViewModel,
    private val setUserDataUseCase: SetUserDataUseCase,
    private val getVisibleSocialLoginOptionsUseCase: GetVisibleSocialLoginOptionsUseCase,
    val isNewDsLogin: IsLoginNewDesignSystemEnabledUseCase
) :
    BaseViewModel<LoginState>(
        LoginState(
            signInState = ViewStates(status = Status.INITIAL),
            benefitLevelState = ViewStates(status = Status.INITIAL),
            deleteCredentialsState = ViewStates(status = Status.INITIAL),
            socialLoginOptionsState = ViewStates(status = Status.INITIAL)
        )
    ) {

    /**
     * Starts as NotSet. Each signIn block sets it to Social or Email before calling the use case,
     * and resetSignInState returns it to NotSet. The UI reads it only through the read-only
     * loginMode State.
     */
    private val _loginMode = mutableStateOf<LoginMode>(LoginMode.NotSet.INSTANCE)
    val loginMode: State<LoginMode> = _loginMode


    /**
     * Its fields are mutable vars on one shared instance. updateUserLogin overwrites both fields,
     * and the email branch of signIn reads them when the block runs.
     */
    data class UserLogin(var email: String = "", var password: String = "")

    val userLogin = UserLogin()

    var refreshToken = false

    /**
     * Set to true when the sign-in block or a benefit-level block starts. Every success and error
     * callback of those calls sets it back to false, so a failure also stops the loading
     * indicator.
     */
    val signupSuccessButtonLoading = mutableStateOf(false)

    /**
     * Every sign-in and benefit-level failure passes through here. It records a non-fatal
     * Crashlytics exception with the code and message, then copies message, title and code into
     * the ErrorMessage shown by the UI.
     */
    private fun getErrorMessage(errors: Errors): ErrorMessage {
        FirebaseCrashlytics.getInstance().recordException(Exception("code:${errors.code} - message:${errors.message}"))
        return ErrorMessage(errors.message, errors.title, errors.code)
    }

    /**
     * Deletes the stored userCredentials through the repository behind the use case. The block
     * ends with an explicit Unit so the success data is Unit. No onError is passed, so this method
     * writes deleteCredentialsState only on success.
     */
    fun deleteCredentials() {
        viewModelScope.launchResource(
            block = {
                ((deleteCredentialsUseCase as DeleteCredentialsUseCaseImpl).repository as LoginRepositoryImpl)
                    .userCredentials.delete()
                Unit
            },
            onSuccess = {
                stateUiLocal.value = stateUiLocal.value.copy(
                    deleteCredentialsState = ViewStates(status = Status.SUCCESS, data = it)
                )
            }
        )
    }

    /**
     * Reads the "social_login_enabled_options" remote config object and maps each entry from model
     * to domain to UI option, keeping only entries whose visibility maps to 1. For example,
     * entries GOOGLE/ALWAYS, APPLE/HIDDEN, FACEBOOK/ALWAYS give [GOOGLE, FACEBOOK], and config
     * order is preserved. If getObject returns null, the result is an empty list.
     */
    fun getSocialLoginMethods() {
        viewModelScope.launchResource(
            block = {
                val remoteConfig =
                    ((getVisibleSocialLoginOptionsUseCase as GetVisibleSocialLoginOptionsUseCaseImpl)
                        .loginRepository as LoginRepositoryImpl).remoteConfig
                val options = remoteConfig
                    .getObject(SocialLoginOptionsModel::class.java, "social_login_enabled_options")
                    ?.let { model ->
                        SocialLoginOptionsDomain(
                            model.loginOptionStates.map { state ->
                                SocialLoginOptionsStateDomain(
                                    when (state.type) {
                                        // Each when is used as a value with no else branch, so it
                                        // must name every constant of its enum. A new provider
                                        // needs a case here and in the final mapping to
                                        // SocialLoginOption.
                                        SocialLoginOptionModel.GOOGLE -> SocialLoginOptionDomain.GOOGLE
                                        SocialLoginOptionModel.FACEBOOK -> SocialLoginOptionDomain.FACEBOOK
                                        SocialLoginOptionModel.APPLE -> SocialLoginOptionDomain.APPLE
                                    },
                                    // 1 = always shown, 2 = hidden
                                    when (state.visibility) {
                                        // The filter below compares against the literal 1, so
                                        // changing these numbers means changing that filter too.
                                        SocialLoginOptionsStateVisibilityModel.ALWAYS -> 1
                                        SocialLoginOptionsStateVisibilityModel.HIDDEN -> 2
                                    }
                                )
                            }
                        )
                    }
                val visibleOptions = options?.loginOptionStates
                    ?.filter { it.visibility == 1 }
                    ?.map { it.type }
                    ?: emptyList()
                visibleOptions.map {
                    // Converts the kept domain types to the UI SocialLoginOption values. The
                    // success callback wraps them in a SocialLoginUIState whose flag is true only
                    // when at least one option is visible. An empty list gives (empty, false). The
                    // error callback builds its ErrorMessage directly, so a failure here is not
                    // sent to Crashlytics.
                    when (it) {
                        SocialLoginOptionDomain.GOOGLE -> SocialLoginOption.GOOGLE
                        SocialLoginOptionDomain.APPLE -> SocialLoginOption.APPLE
                        SocialLoginOptionDomain.FACEBOOK -> SocialLoginOption.FACEBOOK
                    }
                }
            },
            onSuccess = { loginMethods ->
                stateUiLocal.value = stateUiLocal.value.copy(
                    socialLoginOptionsState = ViewStates(
                        status = Status.SUCCESS,
                        data = SocialLoginUIState(
                            loginMethods.orEmpty(),
                            !loginMethods.isNullOrEmpty()
                        )
                    )
                )
            },
            onError = { code, it, _ ->
                stateUiLocal.value = stateUiLocal.value.copy(
                    socialLoginOptionsState = ViewStates(
                        status = Status.ERROR,
                        error = ErrorMessage(it.message, code, 0)
                    )
                )
            }
        )
    }

    /**
     * Social login runs only when socialUserInfo, its token and provider are all non-null. Any
     * other combination falls back to email with userLogin and termsAgreement. For example, a
     * UserInfo with a null token and provider "google" still logs in by email.
     */
    fun signIn(
        termsAgreement: Boolean? = null,
        socialUserInfo: UserInfo? = null,
        provider: String? = null
    ) {
        viewModelScope.launchResource(
            block = {
                signupSuccessButtonLoading.value = true
                val token = socialUserInfo?.token
                if (socialUserInfo != null && token != null && provider != null) {
                    // Stores a copy of the user info with the given provider filled in, so
                    // loginMode carries the provider that was actually used.
                    _loginMode.value = LoginMode.Social(socialUserInfo.copy(provider = provider))
                    signInUseCase(token, provider)
                } else {
                    _loginMode.value = LoginMode.Email.INSTANCE
                    signInUseCase(userLogin.email, userLogin.password, termsAgreement)
                }
            },
            onSuccess = { response ->
                signupSuccessButtonLoading.value = false
                response?.let {
                    // Runs only when the use case returned a non-null response. Each user field is
                    // added to the Insider identifiers only if it is non-null.
                    val userData = it.userData
                    val cpfHash = userData.cpfHash
                    val identifiers = InsiderIdentifiers()
                    userData.customerId?.let { customerId -> identifiers.addUserID(customerId) }
                    userData.email?.let { email -> identifiers.addEmail(email) }
                    // Keeps only the digit runs of the stored number and prefixes "+55". For
                    // example, "(11) 1234-5678" becomes "+551112345678".
                    userData.cellphone?.let { cellphone ->
                        identifiers.addPhoneNumber(
                            "+55" + Regex("\\d+").findAll(cellphone).joinToString("") { match -> match.value }
                        )
                    }
                    // Adds the hash under the custom key "cpf_hash" only when the user data
                    // carries one.
                    cpfHash?.let { hash -> identifiers.addCustomIdentifier("cpf_hash", hash) }
                    // Masks screenLayout down to its size bits. LARGE and XLARGE are reported as
                    // "tablet". SMALL, NORMAL and undefined sizes are reported as "cellphone".
                    val screenSize = (setUserDataUseCase as SetUserDataUseCaseImpl).context.resources
                        .configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
                    identifiers.addCustomIdentifier(
                        "device_type",
                        if (screenSize != Configuration.SCREENLAYOUT_SIZE_LARGE &&
                            screenSize != Configuration.SCREENLAYOUT_SIZE_XLARGE
                        ) "cellphone" else "tablet"
                    )
                    // Logs the user into Insider with the identifiers built above. This happens
                    // inside the response check, so a null response skips it. The Firebase user id
                    // and "login" event below still run on every success.
                    Insider.Instance.currentUser.login(identifiers)
                }

                Hawk.get<String?>("EXTERNAL_USER_ID", null)?.let {
                    (trackingViewModel.tracking.tracking as TrackingRepositoryImpl).firebaseAnalytics.setUserId(it)
                }
                (trackingViewModel.tracking.tracking as TrackingRepositoryImpl).firebaseAnalytics.logEvent("login", null)

                val token = socialUserInfo?.token
                if (token != null && provider != null) {
                    // Uses the same token-and-provider test as the block, since token comes from
                    // socialUserInfo. Social success marks signInState SUCCESS at once, before any
                    // benefit-level fetch starts.
                    stateUiLocal.value = stateUiLocal.value.copy(
                        signInState = ViewStates(status = Status.SUCCESS, data = Unit)
                    )
                    // Fetches the benefit level only when the "benefit" feature is enabled. Its
                    // result goes to benefitLevelState, not to signInState.
                    if (featureManager.isFeatureEnabled("benefit")) {
                        viewModelScope.launchResource(
                            block = {
                                signupSuccessButtonLoading.value = true
                                benefitsLevelRepository.benefitsLevelApi.getBenefitLevel()
                            },
                            onSuccess = { response ->
                                signupSuccessButtonLoading.value = false
                                response?.let {
                                    // Converts the id with toInt before storing it under
                                    // "CURRENT_LEVEL_BENEFIT" and before mapping it to the
                                    // "categoria_usuario" analytics property. A null id skips both
                                    // steps, but the state still becomes SUCCESS.
                                    it.current.id?.let { id -> Hawk.put("CURRENT_LEVEL_BENEFIT", id.toInt()) }
                                    it.current.id?.let { id ->
                                        benefitLevelTrackingViewModel.tracking.tracking
                                            .setUserProperty(
                                                "categoria_usuario",
                                                BenefitLevelId.from(id.toInt()).toAnalyticsString()
                                            )
                                    }
                                }

                                stateUiLocal.value = stateUiLocal.value.copy(
                                    benefitLevelState = ViewStates(status = Status.SUCCESS, data = Unit)
                                )
                            },
                            onError = { _, it, _ ->
                                signupSuccessButtonLoading.value = false
                                stateUiLocal.value = stateUiLocal.value.copy(
                                    benefitLevelState = ViewStates(status = Status.ERROR, error = getErrorMessage(it))
                                )
                            }
                        )
                    }
                } else {
                    // Email login with the benefit feature on starts the same benefit-level fetch
                    // as the social path. The screen is then told of the outcome only through
                    // benefitLevelState.
                    if (featureManager.isFeatureEnabled("benefit")) {
                        viewModelScope.launchResource(
                            block = {
                                signupSuccessButtonLoading.value = true
                                benefitsLevelRepository.benefitsLevelApi.getBenefitLevel()
                            },
                            onSuccess = { response ->
                                signupSuccessButtonLoading.value = false
                                response?.let {
                                    // Same storage and analytics step as the social path. A null
                                    // current.id leaves both the stored level and the user
                                    // property unchanged.
                                    it.current.id?.let { id -> Hawk.put("CURRENT_LEVEL_BENEFIT", id.toInt()) }
                                    it.current.id?.let { id ->
                                        benefitLevelTrackingViewModel.tracking.tracking
                                            .setUserProperty(
                                                "categoria_usuario",
                                                BenefitLevelId.from(id.toInt()).toAnalyticsString()
                                            )
                                    }
                                }
                                stateUiLocal.value = stateUiLocal.value.copy(
                                    benefitLevelState = ViewStates(status = Status.SUCCESS, data = Unit)
                                )
                            },

                            onError = { _, it, _ ->
                                signupSuccessButtonLoading.value = false
                                stateUiLocal.value = stateUiLocal.value.copy(
                                    benefitLevelState = ViewStates(status = Status.ERROR, error = getErrorMessage(it))
                                )
                            }
                        )
                        // Called in this callback right after the fetch is launched, not in the
                        // fetch's own callbacks. It puts loginMode back to NotSet and signInState
                        // back to INITIAL, so an email login never reports signInState SUCCESS
                        // while the benefit feature is on.
                        resetSignInState()
                    } else {
                        // With the benefit feature off, email login reports success directly
                        // through signInState.
                        stateUiLocal.value = stateUiLocal.value.copy(
                            signInState = ViewStates(status = Status.SUCCESS, data = Unit)
                        )
                    }
                }
            },
            onError = { code, it, _ ->
                signupSuccessButtonLoading.value = false
                if (it.code == null) {
                    // Short title. 405 and 418 become "Conta bloqueada", 401 and 404 become "Senha
                    // ou e-mail incorreto", and any other code keeps the generic text.
                    var message = "Algo deu errado"
                    if (code?.toInt() == 405 || code?.toInt() == 418) {
                        message = "Conta bloqueada"
                    } else if (code?.toInt() == 401 || code?.toInt() == 404) {
                        message = "Senha ou e-mail incorreto"
                    }

                    // Longer explanation chosen separately from the title. For example, 429 keeps
                    // the generic title but gets the too-many-attempts text, and 401 and 404 share
                    // the same text.
                    var statusMessage = "Ocorreu um erro ao efetuar o login. Tente novamente."
                    if (code?.toInt() == 405 || code?.toInt() == 418) {
                        statusMessage =
                            "Sua conta está temporariamente bloqueada. Para mais informações, acesse um dos nossos canais de atendimento."
                    } else if (code?.toInt() == 429) {
                        statusMessage =
                            "Seu login foi bloqueado por excesso de tentativas. Tente novamente em alguns minutos."
                    } else if (code?.toInt() == 401) {
                        statusMessage =
                            "Verifique os dados digitados nos campos. Se precisar redefinir sua senha, clique em “Esqueceu a senha?”."
                    } else if (code?.toInt() == 404) {
                        statusMessage =
                            "Verifique os dados digitados nos campos. Se precisar redefinir sua senha, clique em “Esqueceu a senha?”."
                    }

                    // The built error goes through getErrorMessage like any other, so it is also
                    // recorded in Crashlytics.
                    val e = Errors(statusMessage, message, code)
                    stateUiLocal.value = stateUiLocal.value.copy(
                        signInState = ViewStates(status = Status.ERROR, error = getErrorMessage(e))
                    )
                } else {
                    // An error that already carries its own code is shown as the server sent it.
                    stateUiLocal.value = stateUiLocal.value.copy(
                        signInState = ViewStates(
                            status = Status.ERROR,
                            error = getErrorMessage(it)
                        )
                    )
                }
            }
        )
    }

    /**
     * Returns the slot to INITIAL so a later benefit-level result is seen as a new change.
     */
    fun resetBenefitLevelState() {
        stateUiLocal.value = stateUiLocal.value.copy(benefitLevelState = ViewStates(status = Status.INITIAL))
    }

    /**
     * Clears the deletion result so a later deleteCredentials success is seen as a new change.
     */
    fun resetCredentialState() {
        stateUiLocal.value = stateUiLocal.value.copy(deleteCredentialsState = ViewStates(status = Status.INITIAL))
    }

    /**
     * Clears loginMode as well as signInState, keeping both in step. The email-with-benefit path
     * also calls this on its own.
     */
    fun resetSignInState() {
        _loginMode.value = LoginMode.NotSet.INSTANCE
        stateUiLocal.value = stateUiLocal.value.copy(signInState = ViewStates(status = Status.INITIAL))
    }
    /**
     * Writes the pending flag before calling exit, so the flag is stored before the caller's exit
     * logic runs.
     */
    fun saveOrderEvaluation(exit: () -> Unit) {
        Hawk.put("ORDER_EVALUATION_PENDING", true)
        exit()
    }

    /**
     * Overwrites both stored credentials each time. The next email signIn sends whatever values
     * were set here last.
     */
    fun updateUserLogin(
        email: String,
        password: String
    ) {
        userLogin.email = email
        userLogin.password = password
    }
}
