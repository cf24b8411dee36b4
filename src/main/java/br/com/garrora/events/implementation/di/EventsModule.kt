/*
 * Declares a Koin module wiring the events feature: an EventsApi built from a BifrostUseCase and
 * Context, plus a repository, navigation and use cases registered under their interfaces, and
 * three view models. Each constructor-referenced definition gets its parameters by resolving their
 * types from this same graph, so objects are built on demand in whatever order they are first
 * requested.
 */
package br.com.garrora.events.implementation.di

import android.content.Context
import br.com.garrora.bifrost.shared.domain.BifrostUseCase
import br.com.garrora.bifrost.shared.service.provideApi
import br.com.garrora.customer.tracking.shared.data.TrackingRepository
import br.com.garrora.events.implementation.data.EventsRepository
import br.com.garrora.events.implementation.data.EventsRepositoryImpl
import br.com.garrora.events.implementation.navigation.EventsNavigationImpl
import br.com.garrora.events.implementation.service.EventsApi
import br.com.garrora.events.implementation.tracking.EventTracking
import br.com.garrora.events.implementation.tracking.EventTrackingViewModel
import br.com.garrora.events.implementation.ui.EventDetailViewModel
import br.com.garrora.events.implementation.ui.components.widget.carousel.CarouselEventsSectionImpl
import br.com.garrora.events.implementation.ui.components.widget.carousel.EventsWidgetViewModel
import br.com.garrora.events.implementation.usecase.CarouselEventsUseCase
import br.com.garrora.events.implementation.usecase.CarouselEventsUseCaseImpl
import br.com.garrora.events.implementation.usecase.EventDetailUseCase
import br.com.garrora.events.implementation.usecase.EventDetailUseCaseImpl
import br.com.garrora.events.shared.navigation.EventsNavigation
import br.com.garrora.events.shared.widget.CarouselEventsSection
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val eventsModule = module {
    single {
        val context = get<Context>()
        // Runs on first request only; the resulting EventsApi is then shared, and Context and
        // BifrostUseCase must both be resolvable at that moment or Koin throws.
        provideApi(get<BifrostUseCase>(), context, EventsApi::class.java)
    }
    singleOf(::EventsRepositoryImpl) { bind<EventsRepository>() }
    singleOf(::EventsNavigationImpl) { bind<EventsNavigation>() }
    singleOf(::EventDetailUseCaseImpl) { bind<EventDetailUseCase>() }
    // Factories build a new instance per request, unlike the singletons above; bind lets callers
    // request the interface type.
    factoryOf(::CarouselEventsSectionImpl) { bind<CarouselEventsSection>() }
    factoryOf(::CarouselEventsUseCaseImpl) { bind<CarouselEventsUseCase>() }
    factoryOf(::EventTracking)
    // View model definitions follow the Android ViewModel lifecycle of their owner.
    viewModelOf(::EventDetailViewModel)
    viewModelOf(::EventsWidgetViewModel)
    viewModelOf(::EventTrackingViewModel)
}
