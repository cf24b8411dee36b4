/*
 * Opens EventDetailActivity with the intent that the home events carousel's view model starts for
 * an event id. The tests check the loaded content, the regulation link, the calendar insert intent
 * and the error screen for an unknown id. Event "ev-2" loads; "ev-404" does not.
 */
package br.com.garrora.events.implementation.ui

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.provider.CalendarContract
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import br.com.garrora.events.implementation.ui.components.widget.carousel.EventsWidgetViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class EventDetailActivityTest {

    @get:Rule
    val appRule = AppRule()
    private val app: Application = appRule.app

    @get:Rule
    val composeRule = createEmptyComposeRule()

    private fun shown(text: String) = composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    // As the home's events carousel opens an event.
    private fun openFromCarousel(id: String): Intent {
        // The view model only records the start under Robolectric; the intent is popped and
        // returned for launching.
        GlobalContext.get().get<EventsWidgetViewModel>().navigateToEventDetail(id)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun `the event detail loads the event and opens its regulation`() {
        ActivityScenario.launch<EventDetailActivity>(openFromCarousel("ev-2")).use {
            awaitMain { shown("Cantata de Natal") }
            composeRule.onNodeWithText("Coral infantojuvenil apresenta canções natalinas.").assertExists()
            composeRule.onNodeWithText("Praça de eventos").assertExists()
            // Scrolled into view first so the click reaches a node below the fold.
            composeRule.onNodeWithText("Ver regulamento").performScrollTo().performClick()
            // Clicking shows the regulation's address as text on screen.
            awaitMain { shown("https://www.example.com/regulamento-cantata") }
        }
    }

    @Test
    fun `saving the event to the calendar fills in its title, place and period`() {
        // A calendar app, so the button shows
        val calendar = ComponentName("com.example.calendar", "com.example.calendar.EditEvent")
        shadowOf(app.packageManager).addActivityIfNotPresent(calendar)
        // Implicit resolution needs every part to match: the INSERT action, the DEFAULT category,
        // the content scheme and the calendar provider's authority.
        shadowOf(app.packageManager).addIntentFilterForActivity(calendar, IntentFilter(Intent.ACTION_INSERT).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("content")
            addDataAuthority(CalendarContract.AUTHORITY, null)
        })
        ActivityScenario.launch<EventDetailActivity>(openFromCarousel("ev-2")).use {
            awaitMain { shown("Cantata de Natal") }
            composeRule.onNodeWithText("Salvar na agenda").performScrollTo().performClick()
            // The insert intent is only recorded, so its extras can be read here.
            val insert = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_INSERT, insert.action)
            assertEquals("Cantata de Natal", insert.getStringExtra(CalendarContract.Events.TITLE))
            assertEquals("Praça de eventos", insert.getStringExtra(CalendarContract.Events.EVENT_LOCATION))
            // The event's period goes into the description as day and month, here "23/12".
            assertEquals("23/12", insert.getStringExtra(CalendarContract.Events.DESCRIPTION))
        }
    }

    @Test
    fun `an unknown event shows the error screen`() {
        ActivityScenario.launch<EventDetailActivity>(openFromCarousel("ev-404")).use {
            // The error screen is recognised by the try_again resource string, read from the app
            // so the test follows the same locale.
            awaitMain { shown(app.getString(br.com.garrora.customer.moocaplaza.R.string.try_again)) }
        }
    }
}
