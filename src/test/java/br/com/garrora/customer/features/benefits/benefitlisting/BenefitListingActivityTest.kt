package br.com.garrora.customer.features.benefits.benefitlisting

import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.features.benefits.benefitNavigation
import br.com.garrora.customer.features.benefits.details.BenefitDetailsActivity
import br.com.garrora.customer.features.benefits.logIn
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class BenefitListingActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule()
    private val app: Application = appRule.app
    private val backend = appRule.backend

    private fun await(condition: () -> Boolean) = try {
        awaitMain { condition() }
    } catch (e: AssertionError) {
        println(composeRule.onRoot().printToString())
        println("unanswered: " + backend.unanswered)
        throw e
    }

    private fun shown(text: String) = composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun `the listing opens from its navigation, sorts through the sheet and opens a benefit`() {
        logIn()
        benefitNavigation.openBenefitListingActivity(app, null, null)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BenefitListingActivity::class.java.name, intent.component?.className)

        ActivityScenario.launch<BenefitListingActivity>(intent).use {
            await { shown("10% em livros") && shown("10% OFF") && shown("Gastronomia") }

            // The sheet's sort choice reaches the backend as orderBy and sort.
            composeRule.onNode(hasText("Filtrar")).performClick()
            composeRule.onNode(hasText("Ordenar por")).performClick()
            composeRule.onAllNodes(hasText("A expirar"))[0].performClick()
            composeRule.onNode(hasText("Mostrar resultados")).performClick()
            await { backend.received.any { "orderBy=endDate" in it && "sort=asc" in it } }
            await { shown("10% em livros") }

            composeRule.onNode(hasText("10% em livros")).performClick()
            val details = shadowOf(app).nextStartedActivity
            assertEquals(BenefitDetailsActivity::class.java.name, details.component?.className)
            assertEquals(101, details.getIntExtra("BENEFIT_ID", 0))
        }
    }

    @Test
    fun `a date ticked in the sheet's check rows reaches the backend`() {
        logIn()
        benefitNavigation.openBenefitListingActivity(app, null, null)

        ActivityScenario.launch<BenefitListingActivity>(shadowOf(app).nextStartedActivity).use {
            await { shown("10% em livros") }
            composeRule.onNode(hasText("Filtrar")).performClick()
            composeRule.onNode(hasText("Data")).performClick()
            composeRule.onNode(hasText("A expirar")).performClick()
            composeRule.onNode(hasText("Mostrar resultados")).performClick()
            await { backend.received.any { "EXPIRING" in it } }
        }
    }
}
