/*
 * Drives the promotion screens end to end on Robolectric. AppRule supplies the application and a
 * backend whose stored answers, received requests and unanswered paths the tests read or rewrite.
 * Each test starts from PromotionNavigationImpl taken from Koin, reads the intent it started off
 * the application's shadow, launches it with ActivityScenario and waits on the Compose tree for
 * text the backend supplies. The join tests share joiningOpensItsStep, which rewrites the stored
 * promotion for each type before launching. Each test picks the home design through Remote Config,
 * either emptied or fetched from its data file.
 */
package br.com.garrora.promotions.implementation

import android.app.Activity
import android.app.Application
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.features.benefits.receipt.scanreceipt.ScanReceiptActivity
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.promotions.implementation.cep.ui.PromotionCEPActivity
import br.com.garrora.promotions.implementation.coupons.presentation.ui.CouponsListActivity
import br.com.garrora.promotions.implementation.home.ui.PromotionHomeActivity
import br.com.garrora.promotions.implementation.luckyquestion.presentation.ui.LuckyQuestionActivity
import br.com.garrora.promotions.implementation.navigation.PromotionNavigationImpl
import br.com.garrora.promotions.shared.model.PromotionTagInfoModel
import br.com.garrora.promotions.shared.navigation.PromotionNavigation
import br.com.garrora.signup.implementation.login.ui.tapButtonLoading
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import br.com.garrora.testing.drawnPixel
import br.com.garrora.testing.touchCentre
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import kotlin.math.abs

@RunWith(AndroidJUnit4::class)
class PromotionScreensTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule()
    private val app: Application = appRule.app
    private val backend = appRule.backend

    /**
     * Waits until some node contains the text as a substring. On timeout it prints the semantics
     * tree and the backend's unanswered requests before rethrowing, so a failed wait shows whether
     * the screen or a missing backend answer stalled.
     */
    private fun await(text: String) = try {
        awaitMain { composeRule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: AssertionError) {
        println(composeRule.onRoot().printToString())
        println("unanswered: " + backend.unanswered)
        throw e
    }

    /**
     * The cast ties these tests to the concrete PromotionNavigationImpl registered in Koin; any
     * other binding makes every call fail with a ClassCastException.
     */
    private fun navigation() = GlobalContext.get().get<PromotionNavigation>() as PromotionNavigationImpl

    @Test
    fun `the promotion home opens from its navigation, shows the promotion and opens its coupons`() {
        navigation().openPromotionHomeActivity(app)
        // The start is recorded, not performed. nextStartedActivity removes the intent from the
        // queue, so each later read sees the next started one.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PromotionHomeActivity::class.java.name, intent.component?.className)
        ActivityScenario.launch<PromotionHomeActivity>(intent).use {
            await("Natal Premiado")
            composeRule.onNodeWithText("Meus cupons").performClick()
        }
        // The tap only queues the coupons intent, so it is read here after the home closes and
        // launched by hand.
        val coupons = shadowOf(app).nextStartedActivity
        assertEquals(CouponsListActivity::class.java.name, coupons.component?.className)
        // A default of 0 tells a missing extra apart from the promotion id 42 the backend's
        // promotion carries.
        assertEquals(42, coupons.getIntExtra("promotion_id", 0))
        ActivityScenario.launch<CouponsListActivity>(coupons).use {
            await("00123")
            composeRule.onNodeWithText("00124").assertExists()
            composeRule.onNodeWithText("Cupons extras").assertExists()
        }
    }

    /** Joins a promotion with a postal code step that the user has not joined yet, of each type, through [join] and its sheet. */
    private fun joiningOpensItsStep(join: (ActivityScenario<PromotionHomeActivity>) -> Unit) {
        // Each pair is a promotion type and the screen its opt-in must open: buy-and-win goes to
        // the postal code step, raffle to the lucky question.
        for ((type, screen) in listOf("BUYANDWIN" to PromotionCEPActivity::class.java, "RAFFLE" to LuckyQuestionActivity::class.java)) {
            // The stored promotion is read, marked as this type, not joined and with a postal code
            // step, and written back. The home launched next then sees a user still outside the
            // promotion.
            val promotion = JsonParser.parseString(backend.get("/garrora-api-customer/v3/promotions")).asJsonObject.apply {
                addProperty("type", type); addProperty("hasUserOptedIn", false); addProperty("hasCep", true)
            }
            backend.put("/garrora-api-customer/v3/promotions", promotion.toString())
            navigation().openPromotionHomeActivity(app)
            // Launched from the intent just queued, so each round opens a fresh home over the
            // rewritten promotion.
            ActivityScenario.launch<PromotionHomeActivity>(shadowOf(app).nextStartedActivity).use { scenario ->
                await("Natal Premiado")
                join(scenario)
                await("Quero participar")
                // The sheet's button, the join button gone while the sheet is up
                composeRule.waitForIdle()
                composeRule.onNodeWithText("Quero participar").performClick()
                composeRule.waitForIdle()
            }
            // Read after the scenario closes: the sheet's button must have queued the step's
            // activity, carrying the promotion id.
            val next = shadowOf(app).nextStartedActivity
            assertEquals(screen.name, next.component?.className)
            assertEquals(42, next.getIntExtra("promotion_id", 0))
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `joining a promotion the user is not in opens the postal code step, or the lucky question for other types`() {
        // The old-design promotion home (no Remote Config values), whose join button is a ButtonLoading
        FirebaseRemoteConfig.setRemoteValues(emptyMap<String, Any>())
        joiningOpensItsStep { scenario ->
            scenario.onActivity {
                // The floating join button sits inside the screen with equal margins
                val button = it.findViewById<View>(R.id.customButtonLoadingButton)
                // getLocationOnScreen fills x and y; index 0 is the left edge. The right margin is
                // the window width minus left minus the button's width. For example, a 1080 window
                // with a 1000 button at 40 leaves 40 on the right.
                val left = IntArray(2).also(button::getLocationOnScreen)[0]
                val right = it.window.decorView.width - left - button.width
                // A one-pixel tolerance allows an odd leftover width that cannot split evenly.
                assertTrue("left $left, right $right", left >= 0 && abs(left - right) <= 1)
                // Primary, its label whole inside it
                assertEquals(it.getColor(R.color.colorPrimary), drawnPixel(button, button.width / 2, button.height / 2))
                val label = it.findViewById<TextView>(R.id.customButtonLoadingText)
                // The text layout's height must fit within the view's height less its vertical
                // padding, so no line of the label is clipped.
                assertTrue(label.layout.height <= label.height - label.paddingTop - label.paddingBottom)
                it.tapButtonLoading()
            }
        }
    }

    @Test
    fun `in the new design, "Quero participar" opens the opt-in sheet, whose button opens the postal code step or the lucky question`() {
        // Remote Config's data file, as the launcher brings it in
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        joiningOpensItsStep { composeRule.onNodeWithText("Quero participar").performClick() }
    }

    @Test
    fun `in the new design, the floating button of a user in the promotion opens the receipt scan`() {
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        navigation().openPromotionHomeActivity(app)
        ActivityScenario.launch<PromotionHomeActivity>(shadowOf(app).nextStartedActivity).use {
            await("Natal Premiado")
            composeRule.onNodeWithText("Enviar nota fiscal").performClick()
        }
        assertEquals(ScanReceiptActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun `the postal code step looks the code up and sends the opt-in with it`() {
        navigation().setPromotionCepActivity(42, "BUYANDWIN", PromotionTagInfoModel(42, "Natal Premiado", "BUYANDWIN"), null)
        // launchActivityForResult keeps the activity's result readable through the scenario. The
        // requestCode extra 14 is what the step must hand back on success, checked at the end.
        ActivityScenario.launchActivityForResult<PromotionCEPActivity>(navigation().promotionCepIntent.putExtra("requestCode", 14)).use { scenario ->
            await("Informe o seu CEP")
            lateinit var window: View
            // The decor view is captured on the main thread so touches and key events go through
            // the real window.
            scenario.onActivity { window = it.window.decorView }
            fun touch(node: SemanticsNodeInteraction) = touchCentre(window, node)
            // Each key is sent as a down then an up with the given meta state, and Compose settles
            // after every key, so the field sees one whole keystroke at a time.
            fun type(vararg keys: Int, meta: Int = 0) = keys.forEach { key ->
                listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { window.dispatchKeyEvent(KeyEvent(0, 0, it, key, 0, meta)) }
                composeRule.waitForIdle()
            }
            touch(composeRule.onNodeWithTag("promotion_cep_field"))
            // Each digit character maps to its key code by offset from KEYCODE_0; '3' gives
            // KEYCODE_0 + 3, which is KEYCODE_3, since the digit key codes are consecutive.
            type(*"03103000".map { KeyEvent.KEYCODE_0 + (it - '0') }.toIntArray())
            await("Rua Taquari")
            // One backspace: the CEP is no longer whole, its address goes and Continuar sends nothing
            type(KeyEvent.KEYCODE_DEL)
            composeRule.onNodeWithText("0310300").assertExists()
            composeRule.onNodeWithText("Continuar").assertIsNotEnabled()
            composeRule.onNodeWithText("Rua Taquari", substring = true).assertDoesNotExist()
            touch(composeRule.onNodeWithText("Continuar"))
            composeRule.waitForIdle()
            // backend.received holds every request line the backend saw, so the absence of any
            // opt-in line proves the disabled tap posted nothing.
            assertTrue(backend.received.none { it.contains("opt-in") })
            // Typed whole again, it is looked up and joins
            type(KeyEvent.KEYCODE_0)
            await("Rua Taquari")
            // Its last digit selected and retyped: the unknown CEP answers 404, whose message shows, and Continuar sends nothing until
            // the known CEP is retyped
            type(KeyEvent.KEYCODE_DPAD_LEFT, meta = KeyEvent.META_SHIFT_ON)
            type(KeyEvent.KEYCODE_9)
            // The message shown is the backend's 404 text, which names the path the lookup asked
            // for.
            await("Not found: /garrora-api-customer/v1/misc/cep/03103009")
            composeRule.onNodeWithText("Continuar").assertIsNotEnabled()
            // A tap while the error shows must also send nothing; this is checked once the known
            // code is back.
            touch(composeRule.onNodeWithText("Continuar"))
            type(KeyEvent.KEYCODE_DPAD_LEFT, meta = KeyEvent.META_SHIFT_ON)
            type(KeyEvent.KEYCODE_0)
            await("Rua Taquari")
            assertTrue(backend.received.none { it.contains("opt-in") })
            touch(composeRule.onNodeWithText("Continuar"))
            // The opt-in is checked by its path only; its body is not inspected.
            awaitMain { backend.received.any { it.contains("/acme-api-customer/v2/promotions/opt-in") } }
            // A successful opt-in returns to the promotion home with the request code it was opened with.
            awaitMain {
                // Each poll lets Compose settle, then reads the activity on the main thread.
                // returned stays false until the step is finishing with RESULT_OK and requestCode
                // 14 in its result intent.
                var returned = false
                composeRule.waitForIdle()
                scenario.onActivity {
                    returned = it.isFinishing && shadowOf(it).resultCode == Activity.RESULT_OK &&
                        shadowOf(it).resultIntent.getIntExtra("requestCode", 0) == 14
                }
                returned
            }
            // The lookup must have been a GET on the whole code's path, in the backend's
            // method-then-path record form.
            assertTrue(backend.received.contains("GET /garrora-api-customer/v1/misc/cep/03103000"))
        }
    }
}
