/*
 * Composes the online benefits carousel with a view model from Koin, waits until the view model
 * holds benefits, and checks that two titles are on screen. When BENEFITS_PNG is set in the
 * environment, it also draws the activity's decor view into a bitmap and writes it as a PNG to
 * that path. NATIVE graphics mode makes Robolectric draw real pixels, which the capture needs.
 */
package com.garrora.designsystem.components.benefits

import android.app.Application
import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import br.com.garrora.testing.AppRule
import co.callarel.apolo.core.theme.AppTheme
import com.garrora.designsystem.components.benefits.benefitcarouselonline.BenefitCarouselOnlineComponent
import com.garrora.designsystem.components.benefits.benefitcarouselonline.BenefitCarouselOnlineViewModel
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BenefitCarouselOnlineComponentTest {

    // The manifest declares no bare ComponentActivity, which the compose rule starts.
    @get:Rule(order = 0)
    val componentActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    /**
     * Declared before appRule but ordered after it; the order values decide, so AppRule is in
     * place before this rule starts the activity.
     */
    @get:Rule(order = 2)
    val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule(order = 1)
    val appRule = AppRule()

    @Test
    fun `the online carousel shows the benefits it loaded`() {
        val viewModel: BenefitCarouselOnlineViewModel = GlobalContext.get().get()

        compose.setContent { AppTheme { BenefitCarouselOnlineComponent(viewModel = viewModel) } }
        // Waits up to 10 000 ms on the view model; the node queries after it wait for Compose to
        // be idle before they search.
        compose.waitUntil(10_000) { viewModel.currentState.value.benefits != null }

        compose.onNodeWithText("20% no personal shopper").assertExists()
        compose.onNodeWithText("Embrulho de presente").assertExists()
        // The capture is skipped when the variable is unset.
        System.getenv("BENEFITS_PNG")?.let { path ->
            File(path).outputStream().use {
                val root = compose.activity.window.decorView
                // Sized to the decor view's current width and height; ARGB_8888 keeps full color
                // and alpha.
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                // PNG is lossless, so the quality value 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        }
    }
}
