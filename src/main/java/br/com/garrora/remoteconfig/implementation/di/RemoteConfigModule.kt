/*
 * Declares a Koin module that registers the remote configuration use cases as singletons, each
 * reachable through its shared-domain interface. Callers ask the container for an interface such
 * as RemoteConfigUseCase and get the one instance built from the matching implementation class, so
 * implementations can change without touching callers. The module does nothing until it is loaded
 * into a started Koin application.
 */
package br.com.garrora.remoteconfig.implementation.di

import br.com.garrora.remoteconfig.implementation.domain.GetCardLimitUseCaseImpl
import br.com.garrora.remoteconfig.implementation.domain.GetPullToRefreshTimeLimitUseCaseImpl
import br.com.garrora.remoteconfig.implementation.domain.IsBenefitsNewDesignSystemEnabledUseCaseImpl
import br.com.garrora.remoteconfig.implementation.domain.IsLoginNewDesignSystemEnabledUseCaseImpl
import br.com.garrora.remoteconfig.implementation.domain.IsNavBarNewDesignSystemEnabledUseCaseImpl
import br.com.garrora.remoteconfig.implementation.domain.IsNewBenefitCardVariationEnabledUseCaseImpl
import br.com.garrora.remoteconfig.implementation.domain.IsNewDesignSystemEnabledUseCaseImpl
import br.com.garrora.remoteconfig.implementation.domain.IsNewParkingFlowEnabledUseCaseImpl
import br.com.garrora.remoteconfig.implementation.domain.IsPaymentHubEnabledUseCaseImpl
import br.com.garrora.remoteconfig.implementation.domain.IsSendInvoiceNewDesignSystemEnabledUseCaseImpl
import br.com.garrora.remoteconfig.implementation.domain.IsStoreNewDesignSystemEnabledUseCaseImpl
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.remoteconfig.shared.domain.GetCardLimitUseCase
import br.com.garrora.remoteconfig.shared.domain.GetPullToRefreshTimeLimitUseCase
import br.com.garrora.remoteconfig.shared.domain.IsBenefitsNewDesignSystemEnabledUseCase
import br.com.garrora.remoteconfig.shared.domain.IsLoginNewDesignSystemEnabledUseCase
import br.com.garrora.remoteconfig.shared.domain.IsNavBarNewDesignSystemEnabledUseCase
import br.com.garrora.remoteconfig.shared.domain.IsNewBenefitCardVariationEnabledUseCase
import br.com.garrora.remoteconfig.shared.domain.IsNewDesignSystemEnabledUseCase
import br.com.garrora.remoteconfig.shared.domain.IsNewParkingFlowEnabledUseCase
import br.com.garrora.remoteconfig.shared.domain.IsPaymentHubEnabledUseCase
import br.com.garrora.remoteconfig.shared.domain.IsSendInvoiceNewDesignSystemEnabledUseCase
import br.com.garrora.remoteconfig.shared.domain.IsStoreNewDesignSystemEnabledUseCase
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * Definitions are lazy: singleOf builds an instance on first request and resolves every
 * constructor parameter of the implementation from the container, so any dependency added to an
 * implementation's constructor must also be registered somewhere Koin can see.
 */
val remoteConfigModule = module {
    // bind adds the interface as a secondary type of the same definition, so asking for either
    // RemoteConfigUseCase or RemoteConfigUseCaseImpl returns one shared instance rather than two.
    singleOf(::RemoteConfigUseCaseImpl) { bind<RemoteConfigUseCase>() }
    singleOf(::IsNewBenefitCardVariationEnabledUseCaseImpl) { bind<IsNewBenefitCardVariationEnabledUseCase>() }
    singleOf(::IsPaymentHubEnabledUseCaseImpl) { bind<IsPaymentHubEnabledUseCase>() }
    singleOf(::IsNewParkingFlowEnabledUseCaseImpl) { bind<IsNewParkingFlowEnabledUseCase>() }
    singleOf(::GetPullToRefreshTimeLimitUseCaseImpl) { bind<GetPullToRefreshTimeLimitUseCase>() }
    singleOf(::GetCardLimitUseCaseImpl) { bind<GetCardLimitUseCase>() }
    singleOf(::IsNewDesignSystemEnabledUseCaseImpl) { bind<IsNewDesignSystemEnabledUseCase>() }
    singleOf(::IsNavBarNewDesignSystemEnabledUseCaseImpl) { bind<IsNavBarNewDesignSystemEnabledUseCase>() }
    singleOf(::IsBenefitsNewDesignSystemEnabledUseCaseImpl) { bind<IsBenefitsNewDesignSystemEnabledUseCase>() }
    singleOf(::IsLoginNewDesignSystemEnabledUseCaseImpl) { bind<IsLoginNewDesignSystemEnabledUseCase>() }
    singleOf(::IsStoreNewDesignSystemEnabledUseCaseImpl) { bind<IsStoreNewDesignSystemEnabledUseCase>() }
    // Each line pairs one implementation with its interface; without the bind, injecting that
    // interface fails to resolve unless another loaded module provides it.
    singleOf(::IsSendInvoiceNewDesignSystemEnabledUseCaseImpl) { bind<IsSendInvoiceNewDesignSystemEnabledUseCase>() }
}
