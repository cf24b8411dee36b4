package br.com.garrora.customer.features.home.linking

import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.navigation.linking.Linking
import br.com.garrora.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.test.core.app.ActivityScenario
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.features.webview.WebViewActivity
import java.time.Duration
import org.junit.Rule
import br.com.garrora.featuremanager.shared.domain.FeatureManagerUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class HomeLinkingTest {

    @get:Rule
    val appRule = AppRule()

    private fun navigate(vararg info: Pair<String, String>) = GlobalContext.get().get<Linking>().navigate(mapOf(*info))
    private fun nextStarted() = shadowOf(appRule.app).nextStartedActivity

    @Test
    fun theMenuTabOpensTheMallServices() {
        navigate("tab" to "menu", "screen" to "services")
        assertEquals("br.com.garrora.customer.features.home.servicesmall.ServicesMallListActivity", nextStarted().component?.className)
    }

    @Test
    fun theMapTabOpensTheIndoorMap() {
        // The map is one of the mall's features, which the launcher loads
        runBlocking { GlobalContext.get().get<FeatureManagerUseCase>().getFeatureManager() }
        navigate("tab" to "map", "screen" to "map")
        assertEquals("br.com.garrora.mapindoor.implementation.ui.MapIndoorActivity", nextStarted().component?.className)
    }

    @Test
    fun theHomeTabOpensAWebPageWithItsTextAndTitleOrElseTheHome() {
        // Linking holds the application's context, so the page starts in a new task
        navigate("tab" to "home", "screen" to "webview", "webview_url" to "https://example.com/x", "webview_text" to "Texto", "webview_title" to "Título")
        val page = nextStarted()
        assertEquals("br.com.garrora.customer.features.webview.WebViewActivity", page.component?.className)
        assertTrue(page.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertEquals("https://example.com/x", page.getStringExtra("webview_url"))
        assertEquals("Texto", page.getStringExtra("webview_text"))
        assertEquals("Título", page.getStringExtra("webview_title"))
        // The page is drawn below its toolbar; the text shows while the page loads, gone once it has loaded
        ActivityScenario.launch<WebViewActivity>(page).use { s -> s.onActivity {
            val web = it.findViewById<WebView>(R.id.webview)
            val toolbar = it.findViewById<Toolbar>(R.id.webviewToolbar)
            assertEquals("Título", toolbar.title)
            // A WebView hands its frame to the browser engine, which Robolectric lacks: where the layout placed it
            val placed = (web.parent as ConstraintLayout).getViewWidget(web)
            assertTrue(toolbar.height > 0 && placed.y >= toolbar.bottom && placed.height > 0)
            val text = it.findViewById<View>(R.id.webviewTitle)
            assertTrue(text.isShown)
            shadowOf(web).webViewClient.onPageFinished(web, "https://example.com/x")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            assertFalse(text.isShown)
        } }

        // A tab Linking doesn't know goes to the home navigation, which opens the hub
        navigate("tab" to "nada")
        assertEquals("br.com.garrora.customer.features.home.hub.HomeActivity", nextStarted().component?.className)
    }

    @Test
    fun aNewsLinkWithAnEmptyIdOpensTheHome() {
        navigate("tab" to "home", "screen" to "newsDetail", "id" to "")
        assertEquals("br.com.garrora.customer.features.home.hub.HomeActivity", nextStarted().component?.className)
    }
}
