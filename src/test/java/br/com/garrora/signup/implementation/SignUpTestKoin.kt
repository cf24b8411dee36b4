package br.com.garrora.signup.implementation

import br.com.garrora.bifrost.implementation.di.bifrostModule
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.data.source.BenefitLocalStorage
import br.com.garrora.customer.designsystem.components.benefits.benefitslevel.core.di.benefitsLevelModule
import br.com.garrora.customer.di.FileProviderModuleKt
import br.com.garrora.customer.di.NetworkModuleKt
import br.com.garrora.customer.di.defaultExecutionTypeModule
import br.com.garrora.customer.tracking.implementation.di.trackingModule
import br.com.garrora.di.commonModule
import br.com.garrora.featuremanager.implementation.di.featureManagerModule
import br.com.garrora.insider.implementation.di.insiderModule
import br.com.garrora.remoteconfig.implementation.di.remoteConfigModule
import br.com.garrora.signup.implementation.login.data.LoginRepository
import br.com.garrora.signup.implementation.login.data.LoginRepositoryImpl
import br.com.garrora.signup.implementation.login.ui.LoginViewModel
import br.com.garrora.signup.implementation.login.usecases.DeleteCredentialsUseCase
import br.com.garrora.signup.implementation.login.usecases.DeleteCredentialsUseCaseImpl
import br.com.garrora.signup.implementation.login.usecases.GetUserMailUseCase
import br.com.garrora.signup.implementation.login.usecases.SignInUseCase
import br.com.garrora.signup.implementation.login.usecases.SignInUseCaseImpl
import br.com.garrora.signup.implementation.service.SignUpApi
import br.com.garrora.signup.implementation.social.usecases.GetVisibleSocialLoginOptionsUseCase
import br.com.garrora.signup.implementation.social.usecases.GetVisibleSocialLoginOptionsUseCaseImpl
import br.com.garrora.signup.implementation.tracking.SignUpTracking
import br.com.garrora.signup.implementation.tracking.SignUpTrackingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The core modules and the login's definitions of signupModule (whose file also names the screens that are not in
 * the build yet), for AppRule.
 */
fun loginModules(): Array<Module> {
    val login = module {
        single { NetworkConfig.provideApi(get(), SignUpApi::class.java) }
        single<LoginRepository> { LoginRepositoryImpl(get(), get(), get()) }
        single<SignInUseCase> { SignInUseCaseImpl(get()) }
        single<DeleteCredentialsUseCase> { DeleteCredentialsUseCaseImpl(get()) }
        single<GetVisibleSocialLoginOptionsUseCase> { GetVisibleSocialLoginOptionsUseCaseImpl(get()) }
        single { SignUpTracking(get()) }
        // As the benefits module (not in the build yet) defines it, for the benefit level repository.
        single { BenefitLocalStorage() }
        factory { SignUpTrackingViewModel(get(), get()) }
        viewModel {
            LoginViewModel(get(), object : GetUserMailUseCase {}, get(), get(), get(), get(), get(), get(), get(), get(), get())
        }
    }
    return arrayOf(
        NetworkModuleKt.networkModule, defaultExecutionTypeModule, FileProviderModuleKt.fileProviderModule,
        bifrostModule, remoteConfigModule, featureManagerModule, trackingModule, insiderModule,
        commonModule, benefitsLevelModule, login
    )
}
