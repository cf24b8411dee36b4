/*
 * Checks that the indoor map takes its place id from remote config. The test sets map_indoor_id,
 * fetches and activates it, asks MapIndoorNavigation to open the screen, and launches the recorded
 * intent. It then polls until a WebView exists, checks that the loaded URL carries the id, feeds
 * an empty beacon scan to the SDK listeners, and checks that visitableId matches.
 */
package br.com.garrora.mapindoor.implementation.ui

import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.mapindoor.shared.navigation.MapIndoorNavigation
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class MapIndoorActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule()
    private val app = appRule.app

    @Test
    fun `the map opened by its navigation loads the map of the remote-config id`() {
        // Sets the values that the fetchAndActivate call on the next line makes active.
        FirebaseRemoteConfig.setRemoteValues(mapOf("map_indoor_id" to "mooca-plaza"))
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        GlobalContext.get().get<MapIndoorNavigation>().openMapIndoorActivity(null)
        // The !! fails if nothing was started; setClass pins the component to MapIndoorActivity so
        // the typed launch gets that class.
        val intent = shadowOf(app).nextStartedActivity!!.setClass(app, MapIndoorActivity::class.java)

        ActivityScenario.launch<MapIndoorActivity>(intent).use { scenario ->
            var webView: WebView? = null
            // The WebView may be added after the activity is created, so the view tree is searched
            // again on each poll.
            awaitMain {
                scenario.onActivity { activity -> webView = findWebView(activity.window.decorView) }
                webView != null
            }
            val url = shadowOf(webView!!).lastLoadedUrl
            // The URL is passed as the failure message, so a mismatch prints what was actually
            // loaded.
            assertTrue(url, url.contains("placeId=mooca-plaza"))

            scenario.onActivity { activity ->
                activity.zaptSDK.beaconListeners.forEach { it.onScan(emptyList()) }
                assertEquals("mooca-plaza", activity.zaptSDK.visitableId)
            }
        }
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null if the tree has
     * none.
     */
    private fun findWebView(view: android.view.View): WebView? = when (view) {
        is WebView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
