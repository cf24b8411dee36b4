/*
 * Builds a benefit from the backend stub's home JSON, opens its rules screen through the benefit
 * navigation and checks that the "Ver regulamento" link starts a VIEW intent for the benefit's
 * regulation URL. The JSON is converted with the app's own Gson, so the screen gets the fields the
 * network layer would give it. Every started intent is read from the application's shadow.
 */
package br.com.garrora.customer.features.benefits.rules.linkrule

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.features.benefits.benefitNavigation
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import com.google.gson.JsonParser
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class BenefitRulesActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule()
    private val app: Application = appRule.app

    /**
     * Polls until a node with the text exists. On timeout it prints the semantics tree and
     * rethrows, so the failure shows what the screen held instead.
     */
    private fun await(text: String) = try {
        awaitMain { composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: AssertionError) {
        println(composeRule.onRoot().printToString())
        throw e
    }

    @Test
    fun `a benefit's rules open from the benefit navigation and the regulation link opens the browser`() {
        // The benefit as the backend serves it on the benefit home.
        val json = JsonParser.parseString(File("stubs/backend/data/garrora-api-customer/v9/benefit/home.json").readText())
            .asJsonObject.getAsJsonObject("records").getAsJsonObject("*").getAsJsonArray("offline")[0].asJsonObject
        // Added before conversion, so the link has a URL that the browser intent can be compared
        // with below.
        json.addProperty("regulationUrl", "https://regulamento.example/livros")
        val benefit = NetworkConfig.provideGson().fromJson(json, Benefit::class.java)

        benefitNavigation.openBenefitRulesActivity(benefit)
        // The navigation is called without an activity, so the start is recorded on the
        // application's shadow.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BenefitRulesActivity::class.java.name, intent.component?.className)

        ActivityScenario.launch<BenefitRulesActivity>(intent).use {
            await("10% em livros")
            await("Válido uma vez por cliente.")

            composeRule.onNode(hasText("Ver regulamento")).performClick()
            val browser = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, browser.action)
            assertEquals("https://regulamento.example/livros", browser.dataString)
        }
    }
}
