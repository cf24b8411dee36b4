/*
 * Launches TapumeActivity directly with a TapumeType extra under TAPUME_CONTENT and checks what
 * each type draws. Maintenance shows the message it carries and a close button that finishes the
 * activity; InitializationError shows the error text with a retry button.
 */
package br.com.garrora.customer.tapume

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.model.TapumeType
import br.com.garrora.testing.AppRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class TapumeActivityTest {

    /**
     * The explicit order applies AppRule before the Compose rule, so the app is set up before any
     * screen is launched.
     */
    @get:Rule(order = 0)
    val appRule = AppRule()

    @get:Rule(order = 1)
    val composeRule = createEmptyComposeRule()

    private fun launch(tapumeType: TapumeType): ActivityScenario<TapumeActivity> =
        ActivityScenario.launch(
            Intent(appRule.app, TapumeActivity::class.java)
                .putExtra(TapumeType.TAPUME_CONTENT, tapumeType)
        )

    @Test
    fun `maintenance shows its message and its button closes the app`() {
        // The message passed in here is the exact text the screen must show.
        launch(TapumeType.Maintenance("Estamos em manutenção até as 10h.")).use { scenario ->
            composeRule.onNodeWithText("Estamos em manutenção até as 10h.").assertExists()
            composeRule.onNodeWithText("Fechar").performClick()
            // isFinishing is read inside onActivity, on the activity's thread, right after the
            // click.
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }

    @Test
    fun `an initialization error offers to try again`() {
        launch(TapumeType.InitializationError).use {
            composeRule.onNodeWithText("Algo deu errado").assertExists()
            composeRule.onNodeWithText("Tentar novamente").assertExists()
        }
    }
}
