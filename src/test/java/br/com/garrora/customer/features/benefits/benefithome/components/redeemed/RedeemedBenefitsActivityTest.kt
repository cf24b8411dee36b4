/*
 * Exercises the redeemed-benefits screen under Robolectric and checks its mapper directly. The
 * activity test asks the Koin-provided BenefitsViewModel to open the screen and takes the intent
 * it started from the shadow application. It launches that intent in an ActivityScenario and waits
 * on texts in the Compose tree, then clicks a benefit and inspects the next intent started. The
 * mapper test feeds response items through toUIState and checks the total count, the group order
 * and the type default, including for a null list.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.redeemed

import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.features.benefits.benefithome.BenefitsViewModel
import br.com.garrora.customer.features.benefits.offlinecoupon.OfflineCouponActivity
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class RedeemedBenefitsActivityTest {

    /**
     * An empty compose rule starts no activity itself; it attaches to the Compose content of
     * whatever activity the ActivityScenario launches.
     */
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule()
    private val app: Application = appRule.app

    /**
     * Waits until some node shows exactly this text. If awaitMain gives up with an AssertionError,
     * the semantics tree and the backend's unanswered requests are printed first, and the error is
     * rethrown so the test still fails.
     */
    private fun await(text: String) = try {
        awaitMain { composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: AssertionError) {
        println(composeRule.onRoot().printToString())
        println("unanswered: " + appRule.backend.unanswered)
        throw e
    }

    @Test
    fun `the redeemed benefits open from the benefit home, grouped by day, and a coupon opens its page`() {
        GlobalContext.get().get<BenefitsViewModel>().openRedeemedBenefits(app)
        // nextStartedActivity takes the next recorded intent off the shadow application's queue.
        // Once read it is consumed, so the later call after the click sees the coupon intent.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(RedeemedBenefitsActivity::class.java.name, intent.component?.className)

        ActivityScenario.launch<RedeemedBenefitsActivity>(intent).use {
            await("10% em livros")
            // The date header's presence shows the benefits are grouped under their day.
            await("02/12/2026")
            await("Café em dobro")

            composeRule.onNode(hasText("10% em livros")).performClick()
            val coupon = shadowOf(app).nextStartedActivity
            assertEquals(OfflineCouponActivity::class.java.name, coupon.component?.className)
            // The clicked coupon's id and flow travel as extras. Because 0 is the default for a
            // missing flow, an intent without the extra fails the check.
            assertEquals("5001", coupon.getStringExtra("COUPON_ID"))
            assertEquals(2, coupon.getIntExtra("COUPON_FLOW", 0))
        }
    }
}

class RedeemedBenefitsMapperTest {
    @Test
    fun `groups keep the API's order and the count sums every group's benefits`() {
        val state = listOf(
            br.com.garrora.customer.model.benefit.RedeemedBenefitsResponseItem(
                "10/12/2026",
                listOf(
                    br.com.garrora.customer.model.benefit.RedeemedBenefitsResponseBenefit("", false, "A", null, "a", 1),
                    br.com.garrora.customer.model.benefit.RedeemedBenefitsResponseBenefit("", true, "B", br.com.garrora.customer.model.benefit.BenefitType.PARKING, "b", 2),
                )
            ),
            br.com.garrora.customer.model.benefit.RedeemedBenefitsResponseItem("02/12/2026", emptyList()),
        ).toUIState()
        // The total sums benefits across groups, not groups: the first group holds 2 and the
        // second holds 0, so the count is 2.
        assertEquals(2, state.count)
        assertEquals(listOf("10/12/2026", "02/12/2026"), state.redeemedBenefitsByDate.map { (it as RedeemedBenefitsByDate).date })
        // A benefit without a type is read as UNKNOWN.
        val first = (state.redeemedBenefitsByDate[0] as RedeemedBenefitsByDate).benefits[0] as RedeemedBenefit
        assertEquals(br.com.garrora.customer.model.benefit.BenefitType.UNKNOWN, first.benefitType)
        // A null response list maps to an empty state whose count is 0.
        assertEquals(0, (null as List<br.com.garrora.customer.model.benefit.RedeemedBenefitsResponseItem>?).toUIState().count)
    }
}
