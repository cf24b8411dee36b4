package br.com.garrora.customer.features.home.linking

import android.app.Activity
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.di.AddModulesKt
import br.com.garrora.navigation.linking.Linking
import br.com.garrora.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class HomeLinkingTest {

    @get:Rule
    val appRule = AppRule(*AddModulesKt.addModules.toTypedArray())

    private fun nextStarted() = shadowOf(appRule.app).nextStartedActivity

    @Test
    fun theMenuTabOpensTheMallServices() {
        Linking(appRule.app).navigate(mapOf("tab" to "menu", "screen" to "services"))
        assertEquals("br.com.garrora.customer.features.home.servicesmall.ServicesMallListActivity", nextStarted().component?.className)
    }

    @Test
    fun theHomeTabOpensAWebPageWithItsTextAndTitleOrElseTheHome() {
        // The web view is opened without a new-task flag, so this link needs an activity's context
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        Linking(activity).navigate(
            mapOf("tab" to "home", "screen" to "webview", "webview_url" to "https://example.com/x", "webview_text" to "Texto", "webview_title" to "Título")
        )
        val page = shadowOf(activity).nextStartedActivity
        assertEquals("br.com.garrora.customer.features.webview.WebViewActivity", page.component?.className)
        assertEquals("https://example.com/x", page.getStringExtra("webview_url"))
        assertEquals("Texto", page.getStringExtra("webview_text"))
        assertEquals("Título", page.getStringExtra("webview_title"))

        // A tab Linking doesn't know goes to the home navigation, which opens the hub
        Linking(appRule.app).navigate(mapOf("tab" to "nada"))
        assertEquals("br.com.garrora.customer.features.home.hub.HomeActivity", nextStarted().component?.className)
    }
}
