/*
 * Drives the offline coupon screen from its navigation entry through the Compose UI against the
 * test backend. Each test opens a coupon id through benefitNavigation, launches the intent
 * Robolectric recorded, then waits for texts. When a wait fails, the await helper dumps the
 * semantics tree and the unanswered backend requests. The tests cover copying the code on tap, and
 * the Remote Config flag that adds the password, rules link and validation sheet. They also cover
 * validation, which refuses a wrong code and sends the right one to the coupon-burn screen.
 */
package br.com.garrora.customer.features.benefits.offlinecoupon

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.features.benefits.benefitNavigation
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class OfflineCouponActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule()
    private val app: Application = appRule.app

    /**
     * True once any node carries the text; it does not require a single match.
     */
    private fun shown(text: String) = composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun await(text: String) = try {
        awaitMain { shown(text) }
    } catch (e: AssertionError) {
        println(composeRule.onRoot().printToString())
        println("unanswered: " + appRule.backend.unanswered)
        throw e
    }

    @Test
    fun `a reserved coupon opens from its navigation, shows the code from the backend and copies it on tap`() {
        benefitNavigation.openOfflineCouponActivity(app, "5001", 1)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(OfflineCouponActivity::class.java.name, intent.component?.className)

        ActivityScenario.launch<OfflineCouponActivity>(intent).use {
            await("10% em livros")
            await("LIVRO10")
            // Tapping the code node must put exactly that code as the clipboard's first item.
            composeRule.onNode(hasText("LIVRO10")).performClick()
            val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            assertEquals("LIVRO10", clipboard.primaryClip?.getItemAt(0)?.text.toString())
        }
    }

    @Test
    fun `a coupon with a password shows its code and password, opens its rules and copies the code on tap`() {
        // The launcher's fetch brings the Remote Config data file's redeem-code flag, which enables the card's code and rules.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        benefitNavigation.openOfflineCouponActivity(app, "5002", 1)
        val intent = shadowOf(app).nextStartedActivity

        ActivityScenario.launch<OfflineCouponActivity>(intent).use {
            await("Ingresso em dobro")
            await("Senha: 4321")
            // The flag also opens the validation code's sheet over the card: a touch above it closes it
            await("Validar agora")
            // Clicks inside the node described as Close sheet, at its horizontal centre and 1
            // pixel below its top edge.
            composeRule.onNodeWithContentDescription("Close sheet").performTouchInput { click(Offset(centerX, 1f)) }
            // Waiting for the sheet to leave before scrolling keeps the next click from landing on
            // it.
            awaitMain { composeRule.onAllNodesWithContentDescription("Close sheet").fetchSemanticsNodes().isEmpty() }
            composeRule.onNode(hasText("Ver regras")).performScrollTo().performClick()
            val rules = shadowOf(app).nextStartedActivity
            assertEquals("br.com.garrora.customer.features.benefits.rules.linkrule.BenefitRulesActivity", rules.component?.className)
            // The rules activity receives the whole benefit as a parcelable extra, and its title
            // must match the coupon's.
            assertEquals("Ingresso em dobro", rules.getParcelableExtra<Benefit>("BENEFIT")?.title)
            composeRule.onNode(hasText("CINE2X1")).performClick()
            val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            assertEquals("CINE2X1", clipboard.primaryClip?.getItemAt(0)?.text.toString())
            // After the copy, the screen shows a confirmation text.
            await("Código copiado")
        }
    }

    @Test
    fun `a code that is not the coupon's own is refused, and once the refusal is closed the coupon's code validates it`() {
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        benefitNavigation.openOfflineCouponActivity(app, "5001", 1)
        ActivityScenario.launch<OfflineCouponActivity>(shadowOf(app).nextStartedActivity).use {
            await("Validar agora")
            // onNode requires exactly one editable node, the validation code field; 0000 is not
            // this coupon's code.
            composeRule.onNode(hasSetTextAction()).performTextInput("0000")
            composeRule.onNode(hasText("Validar agora")).performClick()
            await("Não validado")
            composeRule.onNode(hasText("Validar depois")).performClick()
            // Replacement clears whatever the field still holds before entering the coupon's own
            // code.
            composeRule.onNode(hasSetTextAction()).performTextReplacement("4821")
            composeRule.onNode(hasText("Validar agora")).performClick()
            // Each poll lets the UI go idle first; peeking leaves the started intent queued for
            // the next line to take.
            awaitMain { composeRule.waitForIdle(); shadowOf(app).peekNextStartedActivity() != null }
            // A valid code starts the coupon-burn screen, named by the screen extra.
            assertEquals("/queima-cupom", shadowOf(app).nextStartedActivity.getStringExtra("screen"))
        }
    }
}
