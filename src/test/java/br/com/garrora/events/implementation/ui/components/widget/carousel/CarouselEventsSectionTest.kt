package br.com.garrora.events.implementation.ui.components.widget.carousel

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import br.com.garrora.bifrost.implementation.di.bifrostModule
import br.com.garrora.customer.tracking.implementation.di.trackingModule
import br.com.garrora.di.commonModule
import br.com.garrora.events.implementation.di.eventsModule
import br.com.garrora.events.implementation.ui.EventDetailActivity
import br.com.garrora.events.shared.widget.CarouselEventsSection
import br.com.garrora.remoteconfig.implementation.di.remoteConfigModule
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import co.callarel.apolo.core.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CarouselEventsSectionTest {

    @get:Rule(order = 0)
    val componentActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val appRule = AppRule(eventsModule, bifrostModule, remoteConfigModule, trackingModule, commonModule)
    private val app: Application = appRule.app

    @get:Rule(order = 2)
    val compose = createAndroidComposeRule<ComponentActivity>()

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun `the events carousel loads the events and opens the detail of a tapped one`() {
        // As the home gets its events section (CarouselEventsSection from Koin).
        val section = GlobalContext.get().get<CarouselEventsSection>()
        compose.setContent { AppTheme { section.CarouselComponent() } }
        awaitMain { shown("Feira de artesanato") }
        assertTrue(shown("10/12 a 20/12") && shown("Cultura"))

        compose.onNodeWithText("Feira de artesanato").performClick()
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(EventDetailActivity::class.java.name, intent.component?.className)
        assertEquals("ev-1", intent.getStringExtra("id"))
    }

    @Test
    fun `the allos events carousel opens the detail of a tapped event`() {
        val section = GlobalContext.get().get<CarouselEventsSection>()
        compose.setContent { AppTheme { section.AllosCarouselComponent() } }
        awaitMain { shown("Feira de artesanato") }
        compose.onNodeWithText("Feira de artesanato").performClick()
        assertEquals("ev-1", shadowOf(app).nextStartedActivity.getStringExtra("id"))
    }
}
