/*
 * Tests the promotion join flow in two steps: the postal-code screen and the promotion screen it
 * leads to. The first test builds the screen's intent with BenefitPromotionIntentConfigurer and
 * checks the layout order. It then sends real key events and touches: letters are dropped, a short
 * code shows an error and keeps Continuar disabled, and a full code is masked and passed on with
 * the benefit. The second test launches the promotion screen for a result and taps Participar. It
 * waits for the raffle-accept request to reach the test backend and for the activity to finish
 * with RESULT_OK.
 */
package br.com.garrora.customer.features.benefits.promotion

import android.app.Activity
import android.content.Intent
import android.view.KeyCharacterMap
import android.view.View
import android.widget.Button
import android.widget.ScrollView
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.test.platform.app.InstrumentationRegistry
import br.com.garrora.customer.features.benefits.promotion.searchcep.BenefitsPromotionSearchCEPActivity
import br.com.garrora.customer.features.parking.navigation.BenefitPromotionIntentConfigurer
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.benefit.BenefitStore
import br.com.garrora.customer.model.benefit.BenefitType
import br.com.garrora.customer.model.benefit.BenefitTypesEnum
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.stateview.StateView
import br.com.garrora.customer.textinputlayout.CustomTextInput
import com.google.android.material.textfield.TextInputLayout
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import br.com.garrora.testing.screenTop
import br.com.garrora.testing.touchAt
import br.com.garrora.testing.touchCentre
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class BenefitsPromotionActivitiesTest {

    @get:Rule
    val appRule = AppRule()

    /**
     * A raffle benefit valid until one day (86_400_000 ms) after the test starts; id 77 is what
     * the later extras are checked against.
     */
    private val benefit = Benefit(
        title = "Sorteio de Natal", id = 77, rules = "", image = "", promotionTag = "Sorteio",
        promotionPercentTag = 0.0, initialDate = Date(0), finalDate = Date(System.currentTimeMillis() + 86_400_000),
        displayTime = false, type = BenefitType.RAFFLE, benefitType = BenefitTypesEnum.SERVICES,
        store = BenefitStore("1", "Mooca Plaza", "", "Mooca Plaza"), channel = "PROMOTION", isPromotion = true
    )

    @Test
    fun aFullPostalCodeOpensThePromotionWithIt() {
        // In touch mode, as on the phone once touched: focus can leave the field without going to another view
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        // The benefit as the benefit details put it on the intent
        val intent = Intent(appRule.app, BenefitsPromotionSearchCEPActivity::class.java)
        // Fills the intent in place with the benefit extras.
        BenefitPromotionIntentConfigurer(benefit).invoke(intent)
        ActivityScenario.launch<BenefitsPromotionSearchCEPActivity>(intent).use { scenario ->
            lateinit var activity: BenefitsPromotionSearchCEPActivity
            // The activity reference is kept so its views can be used outside onActivity.
            scenario.onActivity { activity = it }
            val field = activity.findViewById<CustomTextInput>(R.id.customEditTextPromotionSearchCEP)
            // Turns a string into the virtual keyboard's key events and sends them to the
            // activity, so the input passes through the field's filters and mask as typing would.
            fun type(keys: String) = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(keys.toCharArray()).forEach { activity.dispatchKeyEvent(it) }
            assertEquals("CEP", field.findViewById<TextInputLayout>(R.id.customTextInputLayoutTextInput).hint)
            // Title, field, then Continuar, with blank body below it
            val title = arrayListOf<View>().apply { activity.window.decorView.findViewsWithText(this, "Informe seu CEP", View.FIND_VIEWS_WITH_TEXT) }.single()
            val button = activity.findViewById<Button>(R.id.buttonPromotionSearchCEPContinue)
            val body = activity.findViewById<ScrollView>(R.id.scrollMainPromotionSearchCEP)
            // Five vertical edges in screen coordinates: the title's top, the field's top, the
            // button's top, the button's bottom and the body's bottom.
            val tops = listOf(screenTop(title), screenTop(field), screenTop(button), screenTop(button) + button.height, screenTop(body) + body.height)
            // The edges must strictly increase: sorting must leave the list unchanged and distinct
            // must remove nothing, so two equal edges also fail.
            assertEquals(tops.sorted().distinct(), tops)
            // Letters are refused; a short CEP shows its error once focus leaves it
            touchCentre(field)
            type("abcde-0457")
            // Of abcde-0457 only the digits survive, and four digits show no mask separator yet.
            assertEquals("0457", field.getText())
            field.textInputEditText.clearFocus()
            assertEquals(View.VISIBLE, field.textInputErrorText.visibility)
            assertEquals("CEP inválido", field.textInputErrorText.text.toString())
            // A touch on the blank body, midway below Continuar, drops the field's focus; the short CEP keeps Continuar off
            touchCentre(field)
            // The y is taken in body coordinates, halfway between the button's bottom and the
            // body's bottom. For example, a button bottom 400 below the body's top in a body 1000
            // tall gives 700.
            touchAt(body, body.width / 2f, (screenTop(button) + button.height - screenTop(body) + body.height) / 2f)
            // Focus and enabled state are compared as one list, so a failure shows both values.
            assertEquals(listOf(false, false), listOf(field.textInputEditText.hasFocus(), button.isEnabled))
            // Completed key by key, it is masked and joins the promotion
            touchCentre(field)
            type("1000")
            // Typing 1000 after 0457 gives eight digits, which the mask shows as 04571-000.
            assertEquals("04571-000", field.getText())
            touchCentre(button)
            val promotion = shadowOf(appRule.app).nextStartedActivity
            assertEquals(BenefitsPromotionActivity::class.java.name, promotion.component?.className)
            // The extra carries the digits without the mask's hyphen.
            assertEquals("04571000", promotion.getStringExtra("PROMOTION_SEARCH_CEP"))
            assertEquals(77, promotion.getParcelableExtra<Benefit>("BENEFIT")?.id)
        }
    }

    @Test
    fun acceptingThePromotionSendsItAndClosesWithOk() {
        val intent = Intent(appRule.app, BenefitsPromotionActivity::class.java)
            .putExtra("BENEFIT", benefit).putExtra("PROMOTION_SEARCH_CEP", "01310100")
        // Launching for a result lets the test read the result code the activity sets as it
        // finishes.
        ActivityScenario.launchActivityForResult<BenefitsPromotionActivity>(intent).use { scenario ->
            scenario.onActivity {
                // It opens on its content: the state view shows only once a request is sent.
                assertEquals(View.GONE, it.findViewById<StateView>(R.id.promotionStateView).visibility)
                assertEquals("Não participar", it.findViewById<Button>(R.id.anotherMallButton).text.toString())
                assertEquals("Participar", it.findViewById<Button>(R.id.mallButton).text.toString())
                it.findViewById<Button>(R.id.mallButton).performClick()
            }
            // Only the request path is matched, so the request's body is not checked.
            awaitMain { appRule.backend.received.any { it.contains("/garrora-api-customer/v3/benefit/raffle/accept") } }
            awaitMain {
                var returned = false
                // Both conditions are read together on the main thread: the activity is finishing
                // and the result code Robolectric recorded is RESULT_OK.
                scenario.onActivity { returned = it.isFinishing && shadowOf(it).resultCode == Activity.RESULT_OK }
                returned
            }
        }
    }
}
