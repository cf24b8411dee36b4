/*
 * Opens the categories' rules screen by class name and checks its content, which comes from the
 * test backend: the categories, a perk, the marker on the member's category, and the regulation
 * link, which must start a VIEW intent for the stubbed URL.
 */
package br.com.garrora.customer.features.benefits.rules.main

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class BenefitCarouselRulesActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule()
    private val app: Application = appRule.app

    private fun await(text: String) = try {
        awaitMain { composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: AssertionError) {
        println(composeRule.onRoot().printToString())
        // The unanswered backend requests tell a missing stub apart from a screen that did not
        // render.
        println("unanswered: " + appRule.backend.unanswered)
        throw e
    }

    @Test
    fun `the categories' rules load from the backend, mark the member's category and open the regulation`() {
        // Stored before launch; this level is what lets the screen mark a category with "Você está
        // aqui".
        Hawk.put("CURRENT_LEVEL_BENEFIT", 3)
        // The benefit home opens it by class name.
        val intent = Intent().setClassName(app, "br.com.garrora.customer.features.benefits.rules.main.BenefitCarouselRulesActivity")

        ActivityScenario.launch<BenefitCarouselRulesActivity>(intent).use {
            await("Categoria 1")
            await("Sala VIP")
            await("Você está aqui")

            composeRule.onNode(hasText("Ver regulamento")).performClick()
            val browser = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, browser.action)
            // This URL comes from the backend stub, not from the test.
            assertEquals("https://regulamento.example/beneficios", browser.dataString)
        }
    }
}
