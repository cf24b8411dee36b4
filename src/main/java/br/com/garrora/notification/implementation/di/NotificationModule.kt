/*
 * Registers the notification feature's dependencies in one Koin module: navigation, the API
 * client, the repository, the use case, tracking, deep-link handling and two view models. Koin
 * resolves each definition lazily on first request, so the order of declarations here does not
 * matter.
 */
package br.com.garrora.notification.implementation.di

import android.content.Context
import br.com.garrora.bifrost.shared.domain.BifrostUseCase
import br.com.garrora.navigation.NotificationNavigation
import br.com.garrora.navigation.linking.LinkingNavigation
import br.com.garrora.notification.implementation.data.NotificationDetailsRepository
import br.com.garrora.notification.implementation.data.NotificationDetailsRepositoryImpl
import br.com.garrora.notification.implementation.linking.NotificationLinkingImpl
import br.com.garrora.notification.implementation.navigation.NotificationNavigationImpl
import br.com.garrora.notification.implementation.service.NotificationApi
import br.com.garrora.notification.implementation.tracking.NotificationTracking
import br.com.garrora.notification.implementation.tracking.NotificationTrackingViewModel
import br.com.garrora.notification.implementation.ui.NotificationViewModel
import br.com.garrora.notification.implementation.usecases.GetNotificationDetailUseCase
import br.com.garrora.notification.implementation.usecases.GetNotificationDetailsUseCaseImpl
import br.com.garrora.bifrost.shared.service.provideApi
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val notificationModule = module {
    // singleOf fills each constructor parameter through get(), and bind lets consumers ask for the
    // interface type.
    singleOf(::NotificationNavigationImpl) { bind<NotificationNavigation>() }

    // BifrostUseCase and Context must be supplied by other loaded modules, or resolution fails on
    // first use.
    single {
        provideApi(
            get<BifrostUseCase>(),
            get<Context>(),
            NotificationApi::class.java
        )
    }

    singleOf(::NotificationDetailsRepositoryImpl) { bind<NotificationDetailsRepository>() }

    singleOf(::GetNotificationDetailsUseCaseImpl) { bind<GetNotificationDetailUseCase>() }

    single {
        NotificationTracking(get())
    }

    // The "notifications" qualifier keeps this LinkingNavigation apart from other definitions of
    // the same type.
    single(named("notifications")) {
        NotificationLinkingImpl(
            get()
        )
    } bind LinkingNavigation::class

    // A viewModel definition builds one instance per ViewModel owner rather than sharing a
    // singleton.
    viewModel {
        NotificationViewModel(
            linking = get(),
            notificationDetailUseCase = get(),
            navigation = get(),
            remoteConfig = get()
        )
    }

    // Receives the same single NotificationTracking instance that is defined above.
    viewModel {
        NotificationTrackingViewModel(get())
    }
}
