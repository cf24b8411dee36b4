/*
 * Registers the sign-up feature's dependencies with Koin: the network API, repositories, use
 * cases, navigation, tracking and view models for sign-up, login, password recovery and social
 * login. Each constructor-reference definition (singleOf, factoryOf, viewModelOf) builds its class
 * by calling get() for every constructor parameter, so dependencies chain from view models to use
 * cases to repositories to the API. Lookups happen lazily when an instance is first requested, so
 * the order of declarations here does not matter. Any missing parameter type only fails at
 * runtime, on the first request that needs it.
 */
package br.com.garrora.signup.implementation.di

import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.signup.implementation.login.data.LoginRepository
import br.com.garrora.signup.implementation.login.data.LoginRepositoryImpl
import br.com.garrora.signup.implementation.login.navigation.LoginNavigationImpl
import br.com.garrora.signup.implementation.login.ui.LoginViewModel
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
import br.com.garrora.signup.implementation.recovery.navigation.RecoveryNavigationImpl
import br.com.garrora.signup.implementation.recovery.ui.RecoveryViewModel
import br.com.garrora.signup.implementation.recovery.usecases.ChangePasswordUseCase
import br.com.garrora.signup.implementation.recovery.usecases.ChangePasswordUseCaseImpl
import br.com.garrora.signup.implementation.recovery.usecases.CheckPinCodeRecoveryUseCase
import br.com.garrora.signup.implementation.recovery.usecases.CheckPinCodeRecoveryUseCaseImpl
import br.com.garrora.signup.implementation.recovery.usecases.GetAccountRecoveryChannelsUseCaseImpl
import br.com.garrora.signup.implementation.recovery.usecases.PasswordRecoveryUseCase
import br.com.garrora.signup.implementation.recovery.usecases.PasswordRecoveryUseCaseImpl
import br.com.garrora.signup.implementation.recovery.usecases.ResendRecoverPinCodeUseCase
import br.com.garrora.signup.implementation.recovery.usecases.ResendRecoverPinCodeUseCaseImpl
import br.com.garrora.signup.implementation.service.SignUpApi
import br.com.garrora.signup.implementation.signup.broadcast.SmsBroadcastReceiver
import br.com.garrora.signup.implementation.signup.broadcast.SmsBroadcastReceiverImpl
import br.com.garrora.signup.implementation.signup.data.SignUpRepository
import br.com.garrora.signup.implementation.signup.data.SignUpRepositoryImpl
import br.com.garrora.signup.implementation.signup.model.allos.UserDataValidator
import br.com.garrora.signup.implementation.signup.navigation.SignUpNavigationImpl
import br.com.garrora.signup.implementation.signup.ui.SignUpPinCodeViewModel
import br.com.garrora.signup.implementation.signup.ui.SignUpViewModel
import br.com.garrora.signup.implementation.signup.usecases.GetUserSignUpSendPinChannelsUseCase
import br.com.garrora.signup.implementation.signup.usecases.GetUserSignUpSendPinChannelsUseCaseImpl
import br.com.garrora.signup.implementation.signup.usecases.SignUpRegisterPinCodeUseCase
import br.com.garrora.signup.implementation.signup.usecases.SignUpRegisterPinCodeUseCaseImpl
import br.com.garrora.signup.implementation.signup.usecases.SignUpRegisterUseCase
import br.com.garrora.signup.implementation.signup.usecases.SignUpRegisterUseCaseImpl
import br.com.garrora.signup.implementation.signup.usecases.SignUpResendPinCodeUseCase
import br.com.garrora.signup.implementation.signup.usecases.SignUpResendPinCodeUseCaseImpl
import br.com.garrora.signup.implementation.signup.usecases.SignUpValidateUseCase
import br.com.garrora.signup.implementation.signup.usecases.SignUpValidateUseCaseImpl
import br.com.garrora.signup.implementation.social.data.SocialRepository
import br.com.garrora.signup.implementation.social.data.SocialRepositoryImpl
import br.com.garrora.signup.implementation.social.navigation.SocialNavigationImpl
import br.com.garrora.signup.implementation.social.providers.google.GoogleSignInManagerImpl
import br.com.garrora.signup.implementation.social.ui.SocialViewModel
import br.com.garrora.signup.implementation.social.ui.channel.SocialChannelSelectionViewModel
import br.com.garrora.signup.implementation.social.ui.pin.SocialPinCodeViewModel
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
import br.com.garrora.signup.implementation.tracking.SignUpTracking
import br.com.garrora.signup.implementation.tracking.SignUpTrackingViewModel
import br.com.garrora.signup.shared.login.navigation.LoginNavigation
import br.com.garrora.signup.shared.recovery.navigation.RecoveryNavigation
import br.com.garrora.signup.shared.signup.navigation.SignUpNavigation
import br.com.garrora.signup.shared.social.GoogleSignInManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

/**
 * Must be loaded in a startKoin block that has called androidContext(...), because the API
 * definition calls androidContext(), which fails when no Android context was supplied.
 */
val signupModule = module {
    // APIs
    single { NetworkConfig.provideApi(androidContext(), SignUpApi::class.java) }
    // A single definition keeps one UserDataValidator for the whole container, so any state it
    // holds is shared by every screen that injects it. It is resolvable only by its concrete
    // class.
    singleOf(::UserDataValidator)
    // A factory builds a new receiver on every request, so each caller registers and unregisters
    // its own instance. The bind makes it resolvable as the SmsBroadcastReceiver interface as well
    // as by its class.
    factoryOf(::SmsBroadcastReceiverImpl) {
        bind<SmsBroadcastReceiver>()
    }
    single { NetworkConfig.provideApi(androidContext(), SignUpApi::class.java) }

    // Not bound to an interface, so consumers must ask for GetAccountRecoveryChannelsUseCaseImpl
    // itself.
    singleOf(::GetAccountRecoveryChannelsUseCaseImpl)

    // Repository
    singleOf(::SignUpRepositoryImpl) { bind<SignUpRepository>() }
    // Repositories are singletons bound to their interfaces. Every use case that takes, for
    // example, a LoginRepository receives the same instance and shares its state for the
    // container's lifetime.
    singleOf(::LoginRepositoryImpl) { bind<LoginRepository>() }
    singleOf(::RecoveryRepositoryImpl) { bind<RecoveryRepository>() }
    singleOf(::SocialRepositoryImpl) { bind<SocialRepository>() }

    // UseCase SignUp
    singleOf(::SignUpValidateUseCaseImpl) { bind<SignUpValidateUseCase>() }
    // These sign-up use cases are singletons. Their constructors are called once, on first
    // request, and the instance is reused by every view model after that.
    singleOf(::SignUpRegisterUseCaseImpl) { bind<SignUpRegisterUseCase>() }
    singleOf(::SignUpResendPinCodeUseCaseImpl) { bind<SignUpResendPinCodeUseCase>() }
    // Registered among the sign-up use cases but bound to ResendRecoverPinCodeUseCase, so recovery
    // code that asks for that interface resolves it from here.
    singleOf(::ResendRecoverPinCodeUseCaseImpl) { bind<ResendRecoverPinCodeUseCase>() }
    singleOf(::SignUpRegisterPinCodeUseCaseImpl) { bind<SignUpRegisterPinCodeUseCase>() }
    singleOf(::GetUserSignUpSendPinChannelsUseCaseImpl) { bind<GetUserSignUpSendPinChannelsUseCase>() }

    // UseCase SignIn
    singleOf(::DeleteCredentialsUseCaseImpl) { bind<DeleteCredentialsUseCase>() }
    // The sign-in use cases are also singletons bound to their interfaces. Whatever repository
    // they wrap is the shared LoginRepository singleton above.
    singleOf(::GetUserMailUseCaseImpl) { bind<GetUserMailUseCase>() }
    singleOf(::SaveEmailUseCaseImpl) { bind<SaveEmailUseCase>() }
    singleOf(::SignInUseCaseImpl) { bind<SignInUseCase>() }

    // UseCase Recovery
    singleOf(::PasswordRecoveryUseCaseImpl) { bind<PasswordRecoveryUseCase>() }
    // Recovery use cases share the single RecoveryRepository instance through their constructors.
    singleOf(::CheckPinCodeRecoveryUseCaseImpl) { bind<CheckPinCodeRecoveryUseCase>() }
    singleOf(::ChangePasswordUseCaseImpl) { bind<ChangePasswordUseCase>() }

    // Navigations
    singleOf(::SignUpNavigationImpl) { bind<SignUpNavigation>() }
    // Navigation implementations for login and recovery are singletons exposed only through their
    // shared navigation interfaces.
    singleOf(::LoginNavigationImpl) { bind<LoginNavigation>() }
    singleOf(::RecoveryNavigationImpl) { bind<RecoveryNavigation>() }
    // Unlike the navigations above, this is a factory with no bind. Every request creates a new
    // instance, and it can only be requested as SocialNavigationImpl.
    factoryOf(::SocialNavigationImpl)

    // Tracking
    singleOf(::SignUpTracking)

    // Recovery Password
    singleOf(::ChangePasswordUseCaseImpl) { bind<ChangePasswordUseCase>() }

    // SocialSignUp
    singleOf(::CreateSocialAccountUseCaseImpl) { bind<CreateSocialAccountUseCase>() }
    // Social sign-up use cases are singletons, so one instance of each serves every social flow.
    singleOf(::CanAssociateSocialAccountUseCaseImpl) { bind<CanAssociateSocialAccountUseCase>() }
    singleOf(::GetChannelTypesSocialAccountUseCaseImpl) { bind<GetChannelTypesSocialAccountUseCase>() }
    singleOf(::ChannelSelectionSocialUseCaseImpl) { bind<ChannelSelectionSocialUseCase>() }

    // SocialLogin
    factoryOf(::GoogleSignInManagerImpl) { bind<GoogleSignInManager>() }
    // The social login entries are factories. Each injection gets a fresh object, so no instance
    // carries state from one screen or attempt to the next.
    factoryOf(::GetVisibleSocialLoginOptionsUseCaseImpl) { bind<GetVisibleSocialLoginOptionsUseCase>() }
    factoryOf(::VerifyPinCodeSocialAccountUseCaseImpl) { bind<VerifyPinCodeSocialAccountUseCase>() }
    factoryOf(::AssociateSocialAccountUseCaseImpl) { bind<AssociateSocialAccountUseCase>() }

    // ViewModels
    factoryOf(::SignUpTrackingViewModel)
    // These view models are plain factories: each direct get() builds a new instance. Whether one
    // is kept across configuration changes depends on the caller obtaining it through a
    // ViewModelStore.
    factoryOf(::SignUpViewModel)
    factoryOf(::SignUpPinCodeViewModel)
    factoryOf(::LoginViewModel)
    factoryOf(::RecoveryViewModel)
    factoryOf(::SocialViewModel)
    factoryOf(::SocialChannelSelectionViewModel)
    // Only this view model is declared with Koin's viewModelOf DSL rather than factoryOf, so it is
    // registered as a ViewModel definition for Koin's ViewModel lookup helpers.
    viewModelOf(::SocialPinCodeViewModel)
}
