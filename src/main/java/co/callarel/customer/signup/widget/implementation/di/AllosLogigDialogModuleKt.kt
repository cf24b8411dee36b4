/*
 * Registers the login dialog's types in a Koin module; each constructor's parameters are resolved
 * from the same container when the type is requested, so the module must be loaded before any of
 * them is injected.
 */
@file:JvmName("AllosLogigDialogModuleKt")

package co.callarel.customer.signup.widget.implementation.di

import co.callarel.customer.signup.widget.implementation.navigation.ResultActivityHelperImpl
import co.callarel.customer.signup.widget.implementation.ui.AllosLoginDialogImpl
import co.callarel.customer.signup.widget.implementation.ui.AllosLoginDialogViewModel
import co.callarel.customer.signup.widget.implementation.usecase.OpenLoginUseCase
import co.callarel.customer.signup.widget.implementation.usecase.OpenLoginUseCaseImpl
import co.callarel.customer.signup.widget.implementation.usecase.OpenRegisterUseCase
import co.callarel.customer.signup.widget.implementation.usecase.OpenRegisterUseCaseImpl
import co.callarel.customer.signup.widget.shared.naviagation.LoginResultContract
import co.callarel.customer.signup.widget.shared.naviagation.RegisterResultContract
import co.callarel.customer.signup.widget.shared.naviagation.ResultActivityHelper
import co.callarel.customer.signup.widget.shared.ui.AllosLoginDialog

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val allosLoginDialogModule = module {
    // singleOf keeps one shared instance, so any state it holds is common to all consumers.
    singleOf(::ResultActivityHelperImpl) { bind<ResultActivityHelper>() }
    // A new instance per request, resolvable through the interface via bind.
    factoryOf(::OpenLoginUseCaseImpl) { bind<OpenLoginUseCase>() }
    factoryOf(::OpenRegisterUseCaseImpl) { bind<OpenRegisterUseCase>() }
    factoryOf(::AllosLoginDialogImpl) { bind<AllosLoginDialog>() }
    // Without bind, resolvable only by its own class.
    factoryOf(::LoginResultContract)
    factoryOf(::RegisterResultContract)
    // Scoped to the requesting owner's ViewModel store rather than rebuilt per request.
    viewModelOf(::AllosLoginDialogViewModel)
}
