/*
 * Walks the coupon validation screen from its navigation entry through an accepted code and a
 * refused one. open asks benefitNavigation for the activity and returns the intent it started.
 * Each test launches that intent, types a code into the only text field, clicks Validar agora and
 * waits for the resulting text. After success, the last button must start HomeActivity.
 */
package br.com.garrora.customer.features.benefits.coupon.ui

import android.app.Application
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.features.benefits.benefitNavigation
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class CouponValidationActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule()
    private val app: Application = appRule.app

    private fun shown(text: String) = composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun await(condition: () -> Boolean) = try {
        awaitMain { condition() }
    } catch (e: AssertionError) {
        println(composeRule.onRoot().printToString())
        println("unanswered: " + appRule.backend.unanswered)
        throw e
    }

    /**
     * Passes null and 0 for the remaining arguments and returns the started intent, which is
     * consumed from the shadow queue.
     */
    private fun open(couponId: String) =
        benefitNavigation.openCouponValidationActivity(app, couponId, null, 0).let {
            shadowOf(app).nextStartedActivity
        }

    @Test
    fun `a code the store accepts validates the coupon and leads home`() {
        val intent = open("5001")
        assertEquals(CouponValidationActivity::class.java.name, intent.component?.className)
        ActivityScenario.launch<CouponValidationActivity>(intent).use {
            await { shown("Validar agora") }
            // hasSetTextAction matches the editable field; onNode fails if more than one node
            // matches.
            composeRule.onNode(hasSetTextAction()).performTextInput("4821")
            composeRule.onNode(hasText("Validar agora")).performClick()
            await { shown("Cupom ativado") }

            composeRule.onNode(hasText("Acessar agora")).performClick()
            // Compared by class name string.
            assertEquals(
                "br.com.garrora.customer.features.home.hub.HomeActivity",
                shadowOf(app).nextStartedActivity.component?.className
            )
        }
    }

    @Test
    fun `a refused code opens the not-validated dialog, whose dismissal lets the right code be sent`() {
        ActivityScenario.launch<CouponValidationActivity>(open("5001")).use {
            await { shown("Validar agora") }
            // A code the backend refuses, so the dialog appears instead of the success text.
            composeRule.onNode(hasSetTextAction()).performTextInput("WRONG")
            composeRule.onNode(hasText("Validar agora")).performClick()
            await { shown("Não validado") }
            // Dismissing the dialog leaves the screen usable. performTextReplacement then swaps
            // the wrong code for the right one before it is sent.
            composeRule.onNode(hasText("Validar depois")).performClick()
            composeRule.onNode(hasSetTextAction()).performTextReplacement("4821")
            composeRule.onNode(hasText("Validar agora")).performClick()
            await { shown("Cupom ativado") }
        }
    }
}
