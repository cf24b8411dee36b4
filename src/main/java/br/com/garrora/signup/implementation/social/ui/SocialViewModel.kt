/*
 * Runs social-account signup by passing each use case to launchDefault with a work block, a
 * success handler and an error handler. Each request writes loading, success or error only into
 * its own field of SocialState. Failures go through getErrorMessage, which logs to Crashlytics
 * before building the ErrorMessage.
 */
package br.com.garrora.signup.implementation.social.ui

import br.com.garrora.bifrost.shared.data.Errors
import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.customer.designsystem.viewstate.ErrorMessage
import br.com.garrora.customer.designsystem.viewstate.ViewStates
import br.com.garrora.navigation.TermsOfUseNavigation
import br.com.garrora.signup.implementation.social.domain.CreateSocialUserDomain
import br.com.garrora.signup.implementation.social.usecases.CanAssociateSocialAccountUseCase
import br.com.garrora.signup.implementation.social.usecases.CreateSocialAccountUseCase

import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class SocialViewModel(
    private val termsOfUseNavigation: TermsOfUseNavigation,
    private val createSocialAccountUseCase: CreateSocialAccountUseCase,
    private val canAssociateSocialAccountUseCase: CanAssociateSocialAccountUseCase,
) : BaseViewModel<SocialState>(
    stateInitial = SocialState(
        createSocialAccountState = ViewStates.initial,
        checkCanAssociateSocialAccountState = ViewStates.initial,
    )
) {

    /**
     * Shared by both requests: createSocialAccount copies it with a token, and the association
     * check reads its cpf.
     */
    val user = CreateSocialUserDomain()

    // Reports the failure to Crashlytics before building the message shown to the user
    private fun getErrorMessage(code: Int?, errors: Errors, title: String): ErrorMessage {
        FirebaseCrashlytics.getInstance()
            .recordException(Exception("code:" + code + " - message:" + errors.message))
        return ErrorMessage(code, errors.message, errors.title, title)
    }

    /**
     * Sets only the create field back to initial and leaves the association check state as it is.
     */
    fun resetCreateState() {
        stateUiLocal.value = stateUiLocal.value.copy(createSocialAccountState = ViewStates.initial)
    }

    fun createSocialAccount(token: String) = launchDefault(
        {
            // Loading is set inside the work block before the use case call, so observers see it
            // while the request runs.
            stateUiLocal.value = stateUiLocal.value.copy(createSocialAccountState = ViewStates.loading)
            // This local copy adds the token for this request only; the shared user keeps its
            // earlier token.
            val user = user.copy(token = token)
            createSocialAccountUseCase(user = user)
        },
        { result: Unit ->
            stateUiLocal.value = stateUiLocal.value.copy(createSocialAccountState = ViewStates.success(result))
        },
        { code: Int?, errors: Errors, title: String ->
            val customErrorMessage = getErrorMessage(code, errors, title)
            // getErrorMessage has already recorded the failure to Crashlytics; the state now holds
            // the message built from the code, errors and title.
            stateUiLocal.value = stateUiLocal.value.copy(createSocialAccountState = ViewStates.error(customErrorMessage))
        },
    )

    fun checkUserCanAssociateSocialAccount() = launchDefault(
        {
            stateUiLocal.value = stateUiLocal.value.copy(checkCanAssociateSocialAccountState = ViewStates.loading)
            // Sends only the cpf that the shared user holds at this moment.
            canAssociateSocialAccountUseCase(cpf = user.cpf)
        },
        { result: Unit ->
            stateUiLocal.value = stateUiLocal.value.copy(checkCanAssociateSocialAccountState = ViewStates.success(result))
        },
        { code: Int?, errors: Errors, title: String ->
            val customErrorMessage = getErrorMessage(code, errors, title)
            stateUiLocal.value = stateUiLocal.value.copy(checkCanAssociateSocialAccountState = ViewStates.error(customErrorMessage))
        },
    )
}
