/*
 * Builds one of fourteen sign-up objects, use cases, an API client, a validator, tracking and view
 * models, chosen by the integer fixed at construction, and returns it as Any for Koin to register.
 * Every constructor argument is resolved from the given Koin scope with get(), so the definitions
 * they need must be registered in that scope before this runs. Several view model branches take
 * arguments whose names match objects built by other branches here, such as the tracking and
 * validator instances.
 */
package br.com.garrora.signup.implementation.di

import android.content.Context

import br.com.garrora.bifrost.shared.domain.BifrostUseCase
import br.com.garrora.signup.implementation.login.ui.LoginViewModel
import br.com.garrora.signup.implementation.recovery.ui.RecoveryViewModel
import br.com.garrora.signup.implementation.recovery.usecases.ResendRecoverPinCodeUseCaseImpl
import br.com.garrora.signup.implementation.service.SignUpApi
import br.com.garrora.signup.implementation.signup.model.allos.UserDataValidator
import br.com.garrora.signup.implementation.signup.ui.SignUpPinCodeViewModel
import br.com.garrora.signup.implementation.signup.ui.SignUpViewModel
import br.com.garrora.signup.implementation.signup.usecases.SignUpRegisterPinCodeUseCaseImpl
import br.com.garrora.signup.implementation.signup.usecases.SignUpResendPinCodeUseCaseImpl
import br.com.garrora.signup.implementation.social.ui.SocialViewModel
import br.com.garrora.signup.implementation.social.ui.channel.SocialChannelSelectionViewModel
import br.com.garrora.signup.implementation.social.ui.pin.SocialPinCodeViewModel
import br.com.garrora.signup.implementation.tracking.SignUpTracking
import br.com.garrora.signup.implementation.tracking.SignUpTrackingViewModel

import br.com.garrora.bifrost.shared.service.provideApi

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition factory for the sign-up module; [classId] selects which dependency is built.
 */
class SignUpModuleLambda(private val classId: Int) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Each call constructs a new instance; Koin infers the type for every p1.get() from the
     * constructor parameter, and a missing definition makes that get throw instead of returning
     * null.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        // Branches return directly, so exactly one object is built per call. For example, classId
        // 4 returns a UserDataValidator, while classId 13, or any unmatched value including
        // negatives, falls through to the else branch.
        when (classId) {
            0 -> return SignUpResendPinCodeUseCaseImpl(
                signUpRepository = p1.get()
            )

            // Mirrors branch 0 but resolves a recovery repository instead of the sign-up
            // repository.
            1 -> return ResendRecoverPinCodeUseCaseImpl(
                recoveryRepository = p1.get()
            )

            2 -> return SignUpRegisterPinCodeUseCaseImpl(
                signUpRepository = p1.get()
            )

            // The context and the BifrostUseCase are both taken from the scope and handed to
            // provideApi along with the SignUpApi class, which tells it the interface to build.
            3 -> {
                val context = p1.get<Context>()
                // The explicit cast narrows the result to SignUpApi; if provideApi returned
                // another type, the cast would throw ClassCastException here.
                return provideApi(
                    p1.get<BifrostUseCase>(),
                    context,
                    SignUpApi::class.java
                ) as SignUpApi
            }

            // The only branch with no scope lookups, so it succeeds even in a scope with no other
            // definitions.
            4 -> return UserDataValidator()
            5 -> return SignUpTracking(
                trackingRepository = p1.get()
            )

            // Resolves the tracking object plus local user storage.
            6 -> return SignUpTrackingViewModel(
                signUpTracking = p1.get(),
                userLocalStorage = p1.get()
            )

            // Needs six definitions from the scope at once, so a single unregistered one fails the
            // whole view model.
            7 -> return SignUpViewModel(
                signUpValidateUseCase = p1.get(),
                signUpRegisterUseCase = p1.get(),
                termsOfUseNavigation = p1.get(),
                getUserSignUpSendPinChannelsUseCase = p1.get(),
                userDataValidator = p1.get(),
                isLoginNewDesignSystemEnabledUseCase = p1.get(),
            )

            8 -> return SignUpPinCodeViewModel(
                signUpResendPinCodeUseCase = p1.get(),
                signUpRegisterPinCodeUseCase = p1.get(),
                saveEmailUseCase = p1.get(),
            )

            9 -> return LoginViewModel(
                deleteCredentialsUseCase = p1.get(),
                getUserMailUseCase = p1.get(),
                signInUseCase = p1.get(),
                userLocalStorage = p1.get(),
                benefitsLevelRepository = p1.get(),
                featureManager = p1.get(),
                signUpTrackingViewModel = p1.get(),
                benefitLevelTrackingViewModel = p1.get(),
                setUserDataUseCase = p1.get(),
                getVisibleSocialLoginOptionsUseCase = p1.get(),
                isLoginNewDesignSystemEnabledUseCase = p1.get(),
            )

            10 -> return RecoveryViewModel(
                passwordRecoveryUseCase = p1.get(),
                checkPinCodeRecoveryUseCase = p1.get(),
                resendRecoverPinCodeUseCase = p1.get(),
                changePasswordUseCase = p1.get(),
                getAccountRecoveryChannelsUseCase = p1.get(),
            )

            11 -> return SocialViewModel(
                termsOfUseNavigation = p1.get(),
                createSocialAccountUseCase = p1.get(),
                canAssociateSocialAccountUseCase = p1.get()
            )

            12 -> return SocialChannelSelectionViewModel(
                getChannelTypesSocialAccountUseCase = p1.get(),
                channelSelectionSocialUseCase = p1.get()
            )

            else -> return SocialPinCodeViewModel(
                verifyPinCodeSocialAccountUseCase = p1.get(),
                signUpResendPinCodeUseCase = p1.get(),
                associateSocialAccountUseCase = p1.get(),
                saveEmailUseCase = p1.get()
            )
        }
    }
}
