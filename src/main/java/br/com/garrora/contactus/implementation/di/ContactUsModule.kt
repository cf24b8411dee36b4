/*
 * Defines the Koin module for the contact-us feature, wiring the API client, repository, use case,
 * tracking, navigation and two view models. Constructor arguments of the singleOf and viewModelOf
 * entries come from the container, so types such as RemoteConfigUseCase must be registered in some
 * loaded module.
 */
package br.com.garrora.contactus.implementation.di

import android.content.Context

import br.com.garrora.bifrost.shared.domain.BifrostUseCase
import br.com.garrora.bifrost.shared.service.provideApi
import br.com.garrora.contactus.implementation.data.ContactUsRepository
import br.com.garrora.contactus.implementation.data.ContactUsRepositoryImpl
import br.com.garrora.contactus.implementation.navigation.ContactUsNavigationImpl
import br.com.garrora.contactus.implementation.service.ContactUsApi
import br.com.garrora.contactus.implementation.tracking.ContactUsTracking
import br.com.garrora.contactus.implementation.tracking.ContactUsTrackingViewModel
import br.com.garrora.contactus.implementation.ui.ContactUsViewModel
import br.com.garrora.contactus.implementation.usecase.FindByContactUsUseCase
import br.com.garrora.contactus.implementation.usecase.FindByContactUsUseCaseImpl
import br.com.garrora.contactus.shared.navigation.ContactUsNavigation

import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

val contactUsModule = module {
    // The API client is a single instance, built by provideApi from the Bifrost use case and the
    // Android Context.
    single<ContactUsApi> {
        val client = get<Context>()
        provideApi(get<BifrostUseCase>(), client, ContactUsApi::class.java)
    }

    singleOf(::ContactUsRepositoryImpl) {
        // bind exposes the same singleton under the interface, so callers that ask for
        // ContactUsRepository get this instance.
        bind<ContactUsRepository>()
    }

    singleOf(::FindByContactUsUseCaseImpl) {
        bind<FindByContactUsUseCase>()
    }

    // Registered only under its concrete type.
    singleOf(::ContactUsTracking)

    singleOf(::ContactUsNavigationImpl) {
        bind<ContactUsNavigation>()
    }

    viewModelOf(::ContactUsViewModel)
    viewModelOf(::ContactUsTrackingViewModel)
}
