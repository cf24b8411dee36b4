/*
 * Wires the sign-up, login, password-recovery and social-account features into one Koin module,
 * mapping each interface to the implementation Koin builds for it. A SignUpApi instance is
 * produced once through BifrostUseCase. Other definitions get their collaborators through untyped
 * get() calls, which Koin resolves from each constructor parameter's declared type when the
 * instance is first built. Single definitions share one lazily built instance per container, while
 * factory definitions build a new one on every request. The social navigation factory also needs
 * the caller to pass an Activity as a parameter.
 */
package br.com.garrora.signup.implementation.di

import android.app.Activity
import android.content.Context

import br.com.garrora.bifrost.shared.domain.BifrostUseCase
import br.com.garrora.signup.implementation.login.data.LoginRepository
import br.com.garrora.signup.implementation.login.data.LoginRepositoryImpl
import br.com.garrora.signup.implementation.login.navigation.LoginNavigation
import br.com.garrora.signup.implementation.login.navigation.LoginNavigationImpl
import br.com.garrora.signup.implementation.login.usecases.DeleteCredentialsUseCase
import br.com.garrora.signup.implementation.login.usecases.DeleteCredentialsUseCaseImpl
import br.com.garrora.signup.implementation.login.usecases.GetUserMailUseCase
import br.com.garrora.signup.implementation.login.usecases.GetUserMailUseCaseImpl
import br.com.garrora.signup.implementation.login.usecases.SaveEmailUseCase
import br.com.garrora.signup.implementation.login.usecases.SaveEmailUseCaseImpl
import br.com.garrora.signup.implementation.login.usecases.SignInUseCase
import br.com.garrora.signup.implementation.login.usecases.SignInUseCaseImpl
import br.com.garrora.signup.implementation.recovery.data.RecoveryRepository
import br.com.garrora.signup.implementation.recovery.data.RecoveryRepositoryImpl
import br.com.garrora.signup.implementation.recovery.navigation.RecoveryNavigation
import br.com.garrora.signup.implementation.recovery.navigation.RecoveryNavigationImpl
import br.com.garrora.signup.implementation.recovery.usecases.ChangePasswordUseCase
import br.com.garrora.signup.implementation.recovery.usecases.ChangePasswordUseCaseImpl
import br.com.garrora.signup.implementation.recovery.usecases.CheckPinCodeRecoveryUseCase
import br.com.garrora.signup.implementation.recovery.usecases.CheckPinCodeRecoveryUseCaseImpl
import br.com.garrora.signup.implementation.recovery.usecases.GetAccountRecoveryChannelsUseCase
import br.com.garrora.signup.implementation.recovery.usecases.GetAccountRecoveryChannelsUseCaseImpl
import br.com.garrora.signup.implementation.recovery.usecases.PasswordRecoveryUseCase
import br.com.garrora.signup.implementation.recovery.usecases.PasswordRecoveryUseCaseImpl
import br.com.garrora.signup.implementation.service.SignUpApi
import br.com.garrora.signup.implementation.signup.broadcast.SmsBroadcastReceiver
import br.com.garrora.signup.implementation.signup.broadcast.SmsBroadcastReceiverImpl
import br.com.garrora.signup.implementation.signup.data.SignUpRepository
import br.com.garrora.signup.implementation.signup.data.SignUpRepositoryImpl
import br.com.garrora.signup.implementation.signup.navigation.SignUpNavigation
import br.com.garrora.signup.implementation.signup.navigation.SignUpNavigationImpl
import br.com.garrora.signup.implementation.signup.usecases.GetUserSignUpSendPinChannelsUseCase
import br.com.garrora.signup.implementation.signup.usecases.GetUserSignUpSendPinChannelsUseCaseImpl
import br.com.garrora.signup.implementation.signup.usecases.SignUpRegisterUseCase
import br.com.garrora.signup.implementation.signup.usecases.SignUpRegisterUseCaseImpl
import br.com.garrora.signup.implementation.signup.usecases.SignUpValidateUseCase
import br.com.garrora.signup.implementation.signup.usecases.SignUpValidateUseCaseImpl
import br.com.garrora.signup.implementation.social.data.SocialRepository
import br.com.garrora.signup.implementation.social.data.SocialRepositoryImpl
import br.com.garrora.signup.implementation.social.navigation.SocialNavigation
import br.com.garrora.signup.implementation.social.navigation.SocialNavigationImpl
import br.com.garrora.signup.implementation.social.providers.google.GoogleSignInManager
import br.com.garrora.signup.implementation.social.providers.google.GoogleSignInManagerImpl
import br.com.garrora.signup.implementation.social.usecases.AssociateSocialAccountUseCase
import br.com.garrora.signup.implementation.social.usecases.AssociateSocialAccountUseCaseImpl
import br.com.garrora.signup.implementation.social.usecases.CanAssociateSocialAccountUseCase
import br.com.garrora.signup.implementation.social.usecases.CanAssociateSocialAccountUseCaseImpl
import br.com.garrora.signup.implementation.social.usecases.ChannelSelectionSocialUseCase
import br.com.garrora.signup.implementation.social.usecases.ChannelSelectionSocialUseCaseImpl
import br.com.garrora.signup.implementation.social.usecases.CreateSocialAccountUseCase
import br.com.garrora.signup.implementation.social.usecases.CreateSocialAccountUseCaseImpl
import br.com.garrora.signup.implementation.social.usecases.GetChannelTypesSocialAccountUseCase
import br.com.garrora.signup.implementation.social.usecases.GetChannelTypesSocialAccountUseCaseImpl
import br.com.garrora.signup.implementation.social.usecases.GetVisibleSocialLoginOptionsUseCase
import br.com.garrora.signup.implementation.social.usecases.GetVisibleSocialLoginOptionsUseCaseImpl
import br.com.garrora.signup.implementation.social.usecases.VerifyPinCodeSocialAccountUseCase
import br.com.garrora.signup.implementation.social.usecases.VerifyPinCodeSocialAccountUseCaseImpl

import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Because get() runs only when an instance is created, declaration order inside this block does
 * not matter, and a definition may depend on one listed further down. Types that are not declared
 * here, such as BifrostUseCase and Context, must be registered in the same Koin container before
 * anything that needs them is resolved.
 */
public val signupModule: Module = module {

    single {
        // As a single, every consumer shares one SignUpApi built from the container's Context. An
        // exception thrown inside provideApi surfaces when the first dependent is resolved, not
        // when the module is loaded.
        get<BifrostUseCase>().provideApi<SignUpApi>(get<Context>(), SignUpApi::class.java)
    }
    // The cast makes the interface the definition's registered type, so only
    // GetUserSignUpSendPinChannelsUseCase resolves here. Requesting
    // GetUserSignUpSendPinChannelsUseCaseImpl directly finds no definition.
    single {
        GetUserSignUpSendPinChannelsUseCaseImpl(
            get()
        ) as GetUserSignUpSendPinChannelsUseCase
    }

    //SOCIAL
    factory { (activity: Activity) -> SocialNavigationImpl(activity) as SocialNavigation }
    // The two get() calls resolve two collaborators by the constructor's parameter types. Being a
    // single, this one instance is handed to every place that injects
    // GetAccountRecoveryChannelsUseCase.
    single {
        GetAccountRecoveryChannelsUseCaseImpl(
            get(),
            get()
        ) as GetAccountRecoveryChannelsUseCase
    }
    // A factory gives each injection point its own SmsBroadcastReceiverImpl, so no two callers
    // hold the same object.
    factory {
        SmsBroadcastReceiverImpl(get()) as SmsBroadcastReceiver
    }

    factory { GoogleSignInManagerImpl() as GoogleSignInManager }

    // These three social use cases are factories and are rebuilt on each request, unlike the four
    // singles just below, which are created once and reused.
    factory { GetVisibleSocialLoginOptionsUseCaseImpl(get()) as GetVisibleSocialLoginOptionsUseCase }
    factory { VerifyPinCodeSocialAccountUseCaseImpl(get()) as VerifyPinCodeSocialAccountUseCase }
    factory { AssociateSocialAccountUseCaseImpl(get()) as AssociateSocialAccountUseCase }
    single { CanAssociateSocialAccountUseCaseImpl(get()) as CanAssociateSocialAccountUseCase }
    single { GetChannelTypesSocialAccountUseCaseImpl(get()) as GetChannelTypesSocialAccountUseCase }
    single { ChannelSelectionSocialUseCaseImpl(get()) as ChannelSelectionSocialUseCase }
    single { CreateSocialAccountUseCaseImpl(get()) as CreateSocialAccountUseCase }

    // With bind, Koin registers the definition under DeleteCredentialsUseCaseImpl and also under
    // DeleteCredentialsUseCase, so either type yields the same single instance. The bind
    // registrations below follow the same pattern.
    single {
        DeleteCredentialsUseCaseImpl(get())
    } bind DeleteCredentialsUseCase::class

    single {
        GetUserMailUseCaseImpl(get())
    } bind GetUserMailUseCase::class

    single {
        SaveEmailUseCaseImpl(get())
    } bind SaveEmailUseCase::class

    single {
        SignInUseCaseImpl(get())
    } bind SignInUseCase::class

    single {
        PasswordRecoveryUseCaseImpl(get())
    } bind PasswordRecoveryUseCase::class

    single {
        CheckPinCodeRecoveryUseCaseImpl(get())
    } bind CheckPinCodeRecoveryUseCase::class

    single {
        ChangePasswordUseCaseImpl(get())
    } bind ChangePasswordUseCase::class

    // Building this single fails with a Koin resolution error if no Context is registered, even
    // though SignUpNavigationImpl itself takes no arguments.
    single {
        // the Context is resolved but not passed on
        get<Context>()
        SignUpNavigationImpl()
    } bind SignUpNavigation::class

    single {
        LoginNavigationImpl()
    } bind LoginNavigation::class

    single {
        RecoveryNavigationImpl()
    } bind RecoveryNavigation::class

    single {
        SignUpRepositoryImpl(get())
    } bind SignUpRepository::class

    single {
        ChangePasswordUseCaseImpl(get())
    } bind ChangePasswordUseCase::class

    // Each of the three get() calls takes its type from the matching LoginRepositoryImpl
    // constructor parameter. Reordering those parameters needs no change here, as long as every
    // parameter type has a definition in the container.
    single {
        LoginRepositoryImpl(get(), get(), get())
    } bind LoginRepository::class

    single {
        RecoveryRepositoryImpl(get())
    } bind RecoveryRepository::class

    single {
        SocialRepositoryImpl(get())
    } bind SocialRepository::class

    single {
        SignUpValidateUseCaseImpl(get())
    } bind SignUpValidateUseCase::class

    single {
        SignUpRegisterUseCaseImpl(get())
    } bind SignUpRegisterUseCase::class
}
