/*
 * Launches CategoryDowngradeActivity with a days-left extra, under each setting of its feature
 * flag. With the flag on, the screen is Compose and its dismiss button must finish the activity.
 * With it off, the legacy view layout is read through findViewById, including the title and the
 * hidden e-shopping button.
 */
package br.com.garrora.customer.features.benefits.categorydowngrade

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class CategoryDowngradeActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule()
    private val app: Application = appRule.app

    /**
     * Builds the launch intent carrying only the count of days left; both tests go through it.
     */
    private fun intent(days: Int) = Intent(app, CategoryDowngradeActivity::class.java)
        .putExtra(CategoryDowngradeActivity.CATEGORY_DOWNGRADE_EXTRA, days)

    @Test
    fun `with the new screen on, the days left show and the button closes the warning`() {
        // The flag is set and activated before the launch, so the activity sees it on when it
        // starts.
        FirebaseRemoteConfig.setRemoteValues(mapOf(CategoryDowngradeActivity.FEATURE_FLAG_VALUE to "true"))
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        ActivityScenario.launch<CategoryDowngradeActivity>(intent(3)).use { scenario ->
            awaitMain { composeRule.onAllNodes(hasText("Faltam 3 dias para você mudar de categoria")).fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNode(hasText("Agora não")).performClick()
            // waitForIdle lets the click's effects run before isFinishing is read.
            composeRule.waitForIdle()
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }

    @Test
    fun `without it, the legacy screen says one day in the singular, and without the marketplace no e-shopping button`() {
        // With a count of 1 the title takes the singular form, unlike the Faltam 3 dias of the
        // first test.
        ActivityScenario.launch<CategoryDowngradeActivity>(intent(1)).use { scenario ->
            scenario.onActivity {
                assertEquals(
                    "Falta 1 dia para você mudar de categoria",
                    it.findViewById<TextView>(R.id.textTitleDowngrade).text.toString()
                )
                assertEquals(View.GONE, it.findViewById<Button>(R.id.buttonCategoryDowngradeEShopping).visibility)
            }
        }
    }
}
