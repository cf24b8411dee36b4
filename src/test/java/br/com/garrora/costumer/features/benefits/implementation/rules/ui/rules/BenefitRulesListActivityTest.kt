/*
 * Opens the benefit rules list through NewBenefitNavigationImpl and drives it with the Compose
 * rule. The first test stores the member's level in Hawk before launching, scrolls to the category
 * marked as the member's, and expands a question. The second opens from the home information sheet
 * with its flag set and follows the regulation item until a WebView is attached to the window.
 * Every wait goes through await, which prints the semantics tree and the backend's unanswered
 * requests when it times out.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.costumer.features.benefits.implementation.rules.navigation.NewBenefitNavigationImpl
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class BenefitRulesListActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * The next field's initialiser reads appRule.app, so this rule must be declared before it.
     */
    @get:Rule
    val appRule = AppRule()
    private val app: Application = appRule.app

    private fun shown(text: String) = composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /**
     * awaitMain signals a timeout with AssertionError. The dumps are printed before rethrowing, so
     * the failure keeps its own error.
     */
    private fun await(condition: () -> Boolean) = try {
        awaitMain { condition() }
    } catch (e: AssertionError) {
        println(composeRule.onRoot().printToString())
        println("unanswered: " + appRule.backend.unanswered)
        throw e
    }

    @Test
    fun `the rules open from their navigation, mark the member's category and open an answer`() {
        // Stored before launch so the screen finds it when it loads. The scroll below expects it
        // to mark Categoria 2 as the member's category.
        Hawk.put("CURRENT_LEVEL_BENEFIT", 3)
        NewBenefitNavigationImpl().openBenefitRulesListActivity(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BenefitRulesListActivity::class.java.name, intent.component?.className)

        ActivityScenario.launch<BenefitRulesListActivity>(intent).use {
            await { shown("Envie suas notas") }
            // Scrolls before each check or click because items off screen may not be composed or
            // clickable. The second scroll reaches the question further down.
            composeRule.onNode(hasScrollAction()).performScrollToNode(hasText("Categoria 2 (sua categoria)"))
            composeRule.onNode(hasScrollAction()).performScrollToNode(hasText("Como envio uma nota?"))
            composeRule.onNode(hasText("Como envio uma nota?")).performClick()
            await { shown("1. Abra Enviar nota fiscal") }
        }
    }

    /**
     * Walks the view tree depth first. The WebView is part of the Android view hierarchy, not the
     * Compose semantics tree, so Compose finders can't see it.
     */
    private fun hasWebView(view: View): Boolean =
        view is WebView || (view is ViewGroup && (0 until view.childCount).any { hasWebView(view.getChildAt(it)) })

    @Test
    fun `from the home information sheet the rules open flagged, and the regulation page shows its link`() {
        NewBenefitNavigationImpl().openBenefitRulesListActivity(app, true)
        val intent = shadowOf(app).nextStartedActivity
        // Passing true sets this extra. Reading with a default of false makes a missing extra fail
        // the check.
        assertTrue(intent.getBooleanExtra("IS_FROM_HOME_BOTTOMSHEET", false))

        ActivityScenario.launch<BenefitRulesListActivity>(intent).use { scenario ->
            await { shown("Categorias") }
            composeRule.onNode(hasScrollAction()).performScrollToNode(hasText("Regulamento"))
            composeRule.onNode(hasText("Regulamento")).performClick()
            // The regulation page loads the rules again and shows their regulation link in a WebView.
            await {
                var shown = false
                // Settles pending compositions before the view tree is inspected.
                composeRule.waitForIdle()
                // onActivity runs the block before returning, so shown is set by the time it is
                // read.
                scenario.onActivity { shown = hasWebView(it.window.decorView) }
                shown
            }
        }
    }
}
