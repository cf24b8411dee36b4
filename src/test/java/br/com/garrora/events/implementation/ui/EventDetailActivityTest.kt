package br.com.garrora.events.implementation.ui

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.bifrost.implementation.di.bifrostModule
import br.com.garrora.bifrost.shared.domain.BifrostUseCase
import br.com.garrora.bifrost.shared.service.provideApi
import br.com.garrora.customer.tracking.implementation.di.trackingModule
import br.com.garrora.di.commonModule
import br.com.garrora.events.implementation.data.EventsRepository
import br.com.garrora.events.implementation.data.EventsRepositoryImpl
import br.com.garrora.events.implementation.service.EventsApi
import br.com.garrora.events.implementation.tracking.EventTracking
import br.com.garrora.events.implementation.tracking.EventTrackingViewModel
import br.com.garrora.events.implementation.usecase.EventDetailUseCase
import br.com.garrora.events.implementation.usecase.EventDetailUseCaseImpl
import br.com.garrora.remoteconfig.implementation.di.remoteConfigModule
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

@RunWith(AndroidJUnit4::class)
class EventDetailActivityTest {

    // The detail screen's definitions, as EventsModule declares them (that module waits on the home carousel).
    private val eventDetailModule = module {
        single { provideApi(get<BifrostUseCase>(), get<Context>(), EventsApi::class.java) }
        single<EventsRepository> { EventsRepositoryImpl(get()) }
        single<EventDetailUseCase> { EventDetailUseCaseImpl(get()) }
        factory { EventTracking(get()) }
        viewModel { EventDetailViewModel(get()) }
        viewModel { EventTrackingViewModel(get()) }
    }

    @get:Rule
    val appRule = AppRule(eventDetailModule, bifrostModule, remoteConfigModule, trackingModule, commonModule)
    private val app: Application = appRule.app

    @get:Rule
    val composeRule = createEmptyComposeRule()

    private fun shown(text: String) = composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun `the event detail loads the event and opens its regulation`() {
        // As the home's events carousel opens it (EventsWidgetViewModel.navigateToEventDetail).
        val intent = Intent(app, EventDetailActivity::class.java).putExtra("id", "ev-2")
        ActivityScenario.launch<EventDetailActivity>(intent).use {
            awaitMain { shown("Cantata de Natal") }
            composeRule.onNodeWithText("Coral infantojuvenil apresenta canções natalinas.").assertExists()
            composeRule.onNodeWithText("Praça de eventos").assertExists()
            composeRule.onNodeWithText("Ver regulamento").performScrollTo().performClick()
            awaitMain { shown("https://www.example.com/regulamento-cantata") }
        }
    }

    @Test
    fun `an unknown event shows the error screen`() {
        val intent = Intent(app, EventDetailActivity::class.java).putExtra("id", "ev-404")
        ActivityScenario.launch<EventDetailActivity>(intent).use {
            awaitMain { shown(app.getString(br.com.garrora.customer.moocaplaza.R.string.try_again)) }
        }
    }
}
