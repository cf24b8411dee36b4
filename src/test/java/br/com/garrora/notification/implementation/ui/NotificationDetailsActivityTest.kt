package br.com.garrora.notification.implementation.ui

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.bifrost.implementation.di.bifrostModule
import br.com.garrora.customer.features.benefits.navigation.BenefitNavigationImpl
import br.com.garrora.customer.tracking.implementation.di.trackingModule
import br.com.garrora.di.commonModule
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.navigation.linking.linkingModule
import br.com.garrora.notification.implementation.di.notificationModule
import br.com.garrora.notification.implementation.linking.NotificationLinkingImpl
import br.com.garrora.notification.implementation.navigation.NotificationNavigationImpl
import br.com.garrora.remoteconfig.implementation.di.remoteConfigModule
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class NotificationDetailsActivityTest {

    @get:Rule
    val appRule = AppRule(notificationModule, bifrostModule, remoteConfigModule, trackingModule, commonModule, linkingModule,
        module { single<BenefitNavigation> { BenefitNavigationImpl(get()) } })
    private val app: Application = appRule.app

    @get:Rule
    val composeRule = createEmptyComposeRule()

    private fun openFromLink(id: String) {
        // As a push's deep link reaches it: the notifications linking opens the details by id.
        NotificationLinkingImpl(NotificationNavigationImpl(app)).navigate(app, "notificationDetail", mapOf("id" to id, "screen" to "notificationDetail"))
    }

    @Test
    fun `a notification's link opens its details with the button to its deep link`() {
        openFromLink("nt-1")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(NotificationDetailsActivity::class.java.name, intent.component?.className)
        ActivityScenario.launch<NotificationDetailsActivity>(intent).use {
            awaitMain { composeRule.onAllNodesWithText("Liquida de verão").fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("Até 50% de desconto nas lojas participantes, de sexta a domingo.").assertExists()
            composeRule.onNodeWithText("Ver benefícios").assertExists()
        }
    }

    @Test
    fun `a link to another notifications screen opens the notification home, and one without id opens nothing`() {
        NotificationLinkingImpl(NotificationNavigationImpl(app)).navigate(app, "notifications", mapOf("id" to "nt-1"))
        assertEquals(NotificationHomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        NotificationLinkingImpl(NotificationNavigationImpl(app)).navigate(app, "notificationDetail", emptyMap())
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
