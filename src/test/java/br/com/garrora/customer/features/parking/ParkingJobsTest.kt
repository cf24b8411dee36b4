/*
 * Drives the parking screens under Robolectric, following each screen's output into the next.
 * ActivityScenario launches the activities, composeRule reads their Compose nodes, findViewById
 * reads their classic views, and nextStarted pops the intents they start, which are then checked
 * or relaunched. Services come from the running Koin context: ParkingApi, ParkingNavigation and
 * the "parking" linking navigation. The app comes from appRule. Each nextStarted call consumes one
 * recorded intent, so a test needs one call for each start it checks, in the order the starts
 * happened.
 */
package br.com.garrora.customer.features.parking

import br.com.garrora.testing.awaitMain
import br.com.garrora.testing.drawnPixel
import br.com.garrora.testing.touchCentre
import android.content.Intent
import android.graphics.Rect
import android.view.View
import com.google.android.material.card.MaterialCardView
import android.os.Looper
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.buttonloading.ButtonLoading
import br.com.garrora.customer.features.parking.history.ui.ParkingReceiptHistoryActivity
import br.com.garrora.customer.features.parking.model.TicketDataModel
import br.com.garrora.customer.features.parking.service.ParkingApi
import br.com.garrora.customer.model.parking.TicketPaymentRequest
import kotlinx.coroutines.runBlocking
import br.com.garrora.customer.features.parking.navigation.ParkingFeatureNavigation
import br.com.garrora.customer.features.parking.navigation.ParkingNavigation
import br.com.garrora.customer.features.parking.price.ParkingPriceTableActivity
import br.com.garrora.customer.features.parking.receipt.ParkingReceiptActivity
import br.com.garrora.customer.features.parking.selectbenefit.SelectParkingBenefitActivity
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.benefit.BenefitStore
import br.com.garrora.customer.model.benefit.BenefitType
import br.com.garrora.customer.model.benefit.BenefitTypesEnum
import androidx.recyclerview.widget.RecyclerView
import android.app.Activity
import android.widget.Button
import android.widget.TextView
import java.util.Date
import com.google.gson.JsonParser
import br.com.garrora.customer.features.parking.ticketcode.TicketCodeActivity
import br.com.garrora.customer.model.parking.Receipt
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.textinputlayout.CustomTextInput
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import br.com.garrora.testing.AppRule
import org.robolectric.annotation.GraphicsMode

@RunWith(AndroidJUnit4::class)
class ParkingJobsTest {

    /**
     * An empty compose rule launches nothing itself; it finds the Compose content of whatever
     * activity the test has launched through ActivityScenario.
     */
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule()
    /**
     * This initializer reads appRule, which is declared above it, so appRule is already set when
     * it runs; placing it before appRule would make it read an uninitialized property.
     */
    private val app = appRule.app

    /**
     * A getter rather than a stored value, so each access resolves ParkingNavigation from the Koin
     * context that is live at that moment.
     */
    private val navigation get() = GlobalContext.get().get<ParkingNavigation>()

    /**
     * Removes and returns the oldest started intent that has not yet been read, or null when there
     * is none, so two starts need two calls.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    @Test
    fun `price table shows the stand-in prices, hours and alerts`() {
        val scenario = ActivityScenario.launch(ParkingPriceTableActivity::class.java)
        // Waits until the "Até 2 horas" row is composed, so the assertions below check the loaded
        // table and not an empty first frame.
        awaitMain { composeRule.onAllNodes(androidx.compose.ui.test.hasText("Até 2 horas")).fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText(app.getString(R.string.rotary_title)).assertExists()
        composeRule.onNodeWithText(app.getString(R.string.schedule_title)).assertExists()
        composeRule.onNodeWithText("10h às 22h").assertExists()
        composeRule.onNodeWithText("Perda do ticket").assertExists()
        // Closing the scenario keeps this activity's nodes from matching in later launches.
        scenario.close()
    }

    @Test
    fun `receipt history lists the stand-in receipts and a tap opens that receipt`() {
        val history = ActivityScenario.launch(ParkingReceiptHistoryActivity::class.java)
        // One month header being present means the history has loaded.
        awaitMain { composeRule.onAllNodes(androidx.compose.ui.test.hasText("Novembro 2026")).fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText("Dezembro 2026").assertExists()
        // Tapping a receipt's ticket number records the start of the receipt screen instead of
        // opening it.
        composeRule.onNodeWithText("555444333222").performClick()

        val intent = nextStarted()!!
        assertEquals(ParkingReceiptActivity::class.java.name, intent.component!!.className)
        // The tapped receipt travels as a Parcelable under "RECEIPT"; lenghtOfStay is the model's
        // own field name.
        val receipt = intent.getParcelableExtra<Receipt>("RECEIPT")!!
        assertEquals("R$ 9,00", receipt.value)
        assertEquals("0h 50min", receipt.lenghtOfStay)

        // The receipt screen shows what the history handed it.
        history.close()
        // The history is closed first because it also shows "555444333222", and its row would
        // match the same text. setClass aims the recorded intent at the app's context before it is
        // relaunched.
        val receiptScreen = ActivityScenario.launch<ParkingReceiptActivity>(intent.setClass(app, ParkingReceiptActivity::class.java))
        composeRule.onNodeWithText("555444333222").assertExists()
        composeRule.onNodeWithText("Pix").assertExists()
        composeRule.onNodeWithText("R$ 9,00").assertExists()
        receiptScreen.close()
    }

    @Test
    fun `two paid tickets join the history under one recent payments header`() {
        // Pays through the API directly. runBlocking returns only after both calls have finished,
        // so the history below already holds both tickets.
        val api = GlobalContext.get().get<ParkingApi>()
        runBlocking {
            api.paymentTicketAsync(TicketPaymentRequest("123456789012", 1800, null, null, null))
            api.paymentTicketAsync(TicketPaymentRequest("987654321098", 900, null, null, null))
        }
        val history = ActivityScenario.launch(ParkingReceiptHistoryActivity::class.java)
        // A node with a scroll-to-node action is the history's list; waiting for it ensures the
        // list exists before scrolling.
        awaitMain { composeRule.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().isNotEmpty() }
        // Scrolls the lazy list until the second ticket's row is composed, so rows further down
        // are part of the tree that is checked.
        composeRule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("987654321098"))
        // Two new receipts must still produce exactly one "Pagamentos recentes" header.
        composeRule.onAllNodesWithText("Pagamentos recentes").assertCountEquals(1)
        history.close()
    }

    /**
     * Opens the ticket-code screen through ParkingFeatureNavigation with "7" as the benefit, types
     * code one digit at a time, checks the mask and the OK button, then taps OK. The scenario is
     * returned still open, and the caller closes it.
     */
    private fun sentCode(code: String): ActivityScenario<TicketCodeActivity> {
        ParkingFeatureNavigation.openTicketCodeActivity(app, "7")
        // openTicketCodeActivity only records a start; that intent is launched here against
        // TicketCodeActivity.
        val scenario = ActivityScenario.launch<TicketCodeActivity>(nextStarted()!!.setClass(app, TicketCodeActivity::class.java))
        scenario.onActivity { activity ->
            val ok = activity.findViewById<ButtonLoading>(R.id.ticketCodeButtonOk)
            val input = activity.findViewById<CustomTextInput>(R.id.ticketCodeInputCode)
            // Typed digit by digit, the field masks the code as 0000000000-00 and enables OK once it is whole.
            code.dropLast(1).forEach { input.textInputEditText.append(it.toString()) }
            // Before the last digit, for example 11 of 12, the OK button stays disabled.
            assertFalse(ok.isEnabled)
            input.textInputEditText.append(code.takeLast(1))
            // For "123456789012" the field reads "1234567890-12": the first ten digits, a dash,
            // then the last two.
            assertEquals("${code.take(10)}-${code.takeLast(2)}", input.getText())
            assertTrue(ok.isEnabled)
            // Taps OK with a touch at its centre, which starts the lookup of the typed code.
            touchCentre(ok)
        }
        return scenario
    }

    @Test
    fun `a typed numeric ticket code opens the payment of the stand-in ticket, paid with the chosen benefit`() {
        val scenario = sentCode("123456789012")
        var opened: Intent? = null
        awaitMain {
            // Each poll advances the main looper by a second, so delayed work posted after the
            // lookup gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            opened = nextStarted()
            opened != null
        }
        assertEquals(
            "br.com.garrora.customer.features.parking.payment.home.presentation.ui.TicketPaymentActivity",
            opened!!.component!!.className
        )
        // The payment screen receives the ticket under "TICKET", and its code is the one typed.
        assertEquals("123456789012", opened!!.getParcelableExtra<TicketDataModel>("TICKET")!!.ticket)
        scenario.close()
        // Paid by card, the payment sends the benefit chosen before the code was typed
        ActivityScenario.launch<Activity>(opened!!).use {
            // Waits until the ticket code is on screen, which means the payment screen has loaded
            // its ticket.
            awaitMain { composeRule.onAllNodes(hasText("123456789012")).fetchSemanticsNodes().isNotEmpty() }
            // Finds the field by its label, scrolls it into view and types one character at a
            // time, so each character passes through the field's input handling as a separate key.
            fun type(label: Int, text: String) = text.forEach { composeRule.onNodeWithText(app.getString(label)).performScrollTo().performTextInput(it.toString()) }
            type(R.string.ticket_payment_number, "4111111111111111")
            type(R.string.ticket_payment_validated, "1230")
            type(R.string.ticket_payment_cvv, "123")
            type(R.string.ticket_payment_name, "Ana Lima")
            type(R.string.ticket_payment_cpf, "39053344705")
            // The first confirm button opens a confirmation; onLast picks the confirm button added
            // last, which is the confirmation's.
            composeRule.onNodeWithText(app.getString(R.string.confirm)).performScrollTo().performClick()
            composeRule.onAllNodes(hasText(app.getString(R.string.confirm))).onLast().performClick()
            // Waits until the backend has recorded a payment at "/_parking/payments".
            awaitMain { appRule.backend.get("/_parking/payments") != null }
            // The last recorded payment carries benefitId "7", the benefit that sentCode passed to
            // openTicketCodeActivity before the code was typed.
            assertEquals("7", JsonParser.parseString(appRule.backend.get("/_parking/payments")).asJsonArray.last().asJsonObject["benefitId"].asString)
        }
    }

    @Test
    fun `an unknown ticket code shows the message its status maps to`() {
        // This code is one the backend does not recognize, so the lookup returns a status and not
        // a ticket.
        val scenario = sentCode("111111111111")
        awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            ShadowToast.getTextOfLatestToast() != null
        }
        // The status is shown as the "could not be recognized" string in a toast.
        assertEquals(app.getString(R.string.the_ticket_code_could_not_be_recognized), ShadowToast.getTextOfLatestToast())
        scenario.close()
    }

    @Test
    fun `parking home opens with the benefit to apply, from any context`() {
        // Opens the home from the application context that navigation holds.
        navigation.openParkingHomeActivity()
        val plain = nextStarted()!!
        assertEquals("br.com.garrora.customer.features.parking.home.ParkingHomeActivity", plain.component!!.className)
        // Without a deep link, no benefit_id extra is set at all.
        assertFalse(plain.hasExtra("benefit_id"))
        // The application context is not an activity, so the screen opens in a new task.
        assertTrue(plain.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // Deep links carry the benefit id as text; text that is not a number applies none.
        val linking = GlobalContext.get().get<br.com.garrora.navigation.linking.LinkingNavigation>(
            org.koin.core.qualifier.named("parking")
        )
        // The "parking" route parses "12" to the int 12; the -1 default tells a missing extra
        // apart from a set one.
        linking.navigate(app, "12", emptyMap<String, String>())
        assertEquals(12, nextStarted()!!.getIntExtra("benefit_id", -1))
        // For "abc" the extra is left out entirely, not set to a default value.
        linking.navigate(app, "abc", emptyMap<String, String>())
        assertFalse(nextStarted()!!.hasExtra("benefit_id"))
    }

    /**
     * Builds a PARKING benefit valid from the epoch until 86,400,000 ms (24 hours) after now, so
     * it is current while the test runs. The store name doubles as the row's title (see the
     * assertion on benefitItemTitle).
     */
    private fun parkingBenefit(id: Int, store: String) = Benefit(
        title = "2 horas grátis", id = id, rules = "", image = "", promotionTag = "2h grátis",
        promotionPercentTag = 0.0, initialDate = Date(0), finalDate = Date(System.currentTimeMillis() + 86_400_000),
        displayTime = false, type = BenefitType.PARKING, benefitType = BenefitTypesEnum.SERVICES,
        store = BenefitStore("1", store, "", store), channel = "PARKING", isPromotion = false
    )

    @Test
    fun `selecting a parking benefit returns its id, the close none`() {
        // The benefits reach the screen as a Serializable/Parcelable list under
        // "PARKING_BENEFIT_LIST", in display order.
        val intent = Intent(app, SelectParkingBenefitActivity::class.java)
            .putExtra("PARKING_BENEFIT_LIST", arrayListOf(parkingBenefit(31, "Estacionamento Piso 1"), parkingBenefit(32, "Estacionamento Piso 2")))
        // Launched for result so that scenario.result can be read after the screen finishes.
        val scenario = ActivityScenario.launchActivityForResult<SelectParkingBenefitActivity>(intent)
        scenario.onActivity { activity ->
            val list = activity.findViewById<RecyclerView>(R.id.rvParkingBenefitList)
            // Measuring and laying out the list by hand makes the RecyclerView create its view
            // holders; without this, findViewHolderForAdapterPosition returns null.
            list.measure(1080, 1920)
            list.layout(0, 0, 1080, 1920)
            val second = list.findViewHolderForAdapterPosition(1)!!.itemView
            assertEquals("Estacionamento Piso 2", second.findViewById<TextView>(R.id.benefitItemTitle).text.toString())
            // Selects the second row, and then the select button returns its id.
            second.performClick()
            activity.findViewById<Button>(R.id.btSelectBenefit).performClick()
        }
        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        // The second benefit's id, 32, comes back under "SELECTED_BENEFIT_EXTRA".
        assertEquals(32, scenario.result.resultData.getIntExtra("SELECTED_BENEFIT_EXTRA", -1))
        scenario.close()
        // The close leaves with no benefit chosen
        ActivityScenario.launchActivityForResult<SelectParkingBenefitActivity>(intent).use { closed ->
            closed.onActivity { touchCentre(it.findViewById(R.id.ivToolbarClose)); assertTrue(it.isFinishing) }
            assertEquals(Activity.RESULT_CANCELED, closed.result.resultCode)
        }
    }

    @Test
    fun `a row that showed a campaign benefit shows the next regular benefit's tag without the campaign look`() {
        // The campaign copy comes first, so it is bound to the holder at position 0.
        val campaign = parkingBenefit(33, "Estacionamento Campanha").copy(type = BenefitType.CAMPAIGN)
        val intent = Intent(app, SelectParkingBenefitActivity::class.java)
            .putExtra("PARKING_BENEFIT_LIST", arrayListOf(campaign, parkingBenefit(31, "Estacionamento Piso 1")))
        ActivityScenario.launch<SelectParkingBenefitActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                val list = activity.findViewById<RecyclerView>(R.id.rvParkingBenefitList)
                list.measure(1080, 1920)
                list.layout(0, 0, 1080, 1920)
                // The campaign's row is recycled for the regular benefit
                val holder = list.findViewHolderForAdapterPosition(0)!!
                // Rebinding position 0's holder with position 1's data acts as recycling, so the
                // binder must undo the campaign styling: background and orange text.
                list.adapter!!.bindViewHolder(holder, 1)
                val tag = holder.itemView.findViewById<TextView>(R.id.benefitItemPromotionTag)
                assertEquals("2h grátis", tag.text.toString())
                assertNull(tag.background)
                assertNotEquals(app.getColor(R.color.stepOrange), tag.currentTextColor)
            }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the touched parking benefit is outlined in the primary colour, the others grey`() {
        val intent = Intent(app, SelectParkingBenefitActivity::class.java)
            .putExtra("PARKING_BENEFIT_LIST", arrayListOf(parkingBenefit(31, "Estacionamento Piso 1"), parkingBenefit(32, "Estacionamento Piso 2")))
        ActivityScenario.launch<SelectParkingBenefitActivity>(intent).use { scenario ->
            lateinit var list: RecyclerView
            // The list is captured inside onActivity and used afterwards on the test thread.
            scenario.onActivity { list = it.findViewById(R.id.rvParkingBenefitList) }
            touchCentre(list.findViewHolderForAdapterPosition(1)!!.itemView)
            // Waits until the touched row has a view holder again after the touch triggers a
            // rebind.
            awaitMain { list.findViewHolderForAdapterPosition(1) != null }
            // The row's left edge, half way down
            fun edge(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView.let { row -> drawnPixel(row, 1, row.height / 2) }
            // The touched row at position 1 is outlined in colorPrimary, and the untouched row at
            // position 0 in stepGrayMedium.
            assertEquals(app.getColor(R.color.colorPrimary), edge(1))
            assertEquals(app.getColor(R.color.stepGrayMedium), edge(0))
            // The row's texts stand inside the outline
            val row = list.findViewHolderForAdapterPosition(1)!!.itemView as MaterialCardView
            for (id in listOf(R.id.benefitItemTitle, R.id.benefitItemDate)) {
                val view = row.findViewById<View>(id)
                // Maps the child's own bounds into the card's coordinates, so they can be compared
                // with the card's stroke width.
                val text = Rect(0, 0, view.width, view.height).also { row.offsetDescendantRectToMyCoords(view, it) }
                // The text's left edge and bottom edge must clear the stroke; on failure, the
                // message prints the rectangle.
                assertTrue("$text", text.left >= row.strokeWidth && text.bottom <= row.height - row.strokeWidth)
            }
        }
    }
}
