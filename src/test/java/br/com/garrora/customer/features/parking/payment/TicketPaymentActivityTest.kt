/*
 * Pays tickets through TicketPaymentActivity from end to end. One test builds the payment intent
 * through ParkingNavigation.goToTicketDetail and fills the card form character by character,
 * checking each field's error and mask and the confirm button's enabled state. The other reaches
 * payment from the home's plate popup and pays by tag. Both confirm twice, once on the form and
 * once on the confirmation, then check the receipt intent. The second test also opens the receipt
 * and history screens to find the same ticket.
 */
package br.com.garrora.customer.features.parking.payment

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.designsystem.viewstate.Status
import br.com.garrora.customer.features.parking.model.TicketDataModel
import br.com.garrora.customer.features.parking.model.TicketPaymentModel
import br.com.garrora.customer.features.parking.navigation.ParkingNavigation
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.TicketPaymentActivity
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.TicketPaymentViewModel
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.features.parking.receipt.ParkingReceiptActivity
import br.com.garrora.customer.model.parking.Receipt
import android.app.Activity
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import br.com.garrora.testing.touchCentre
import br.com.garrora.customer.features.parking.home.ParkingHomeActivity
import br.com.garrora.customer.textinputlayout.CustomTextInput
import br.com.garrora.customer.features.parking.history.ui.ParkingReceiptHistoryActivity
import co.callarel.apolo.core.theme.appLightColors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class TicketPaymentActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule()
    private val app = appRule.app

    @Test
    fun `the ticket opened from the parking navigation is paid by card only once the card's number is good, and its receipt comes back`() {
        // The ticket is built from positional values, among them the amount "R$ 9,00" and the code
        // "987654321098", which the assertions below look for.
        val ticket = TicketDataModel(true, "900", "R$ 9,00", "0", "R$ 0,00", "900", "R$ 9,00", "987654321098", "14/12/2026", "13:40", "0h 50min", null, null)
        // A plain activity built through its full lifecycle acts as the caller, so the navigation
        // starts its intent from an activity whose shadow records it.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        GlobalContext.get().get<ParkingNavigation>().goToTicketDetail(caller, ticket.toDomain())
        // The recorded intent is retargeted at TicketPaymentActivity in the app's context and then
        // launched.
        val intent = shadowOf(caller).nextStartedActivity!!.setClass(app, TicketPaymentActivity::class.java)

        ActivityScenario.launch<TicketPaymentActivity>(intent).use { scenario ->
            awaitMain { composeRule.onAllNodes(hasText("987654321098")).fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("R$ 9,00").assertExists()
            composeRule.onNodeWithText("Validade").assertExists()
            fun type(label: Int, text: String) = text.forEach { composeRule.onNodeWithText(app.getString(label)).performScrollTo().performTextInput(it.toString()) }
            // Only 12 of the card number's 16 digits are typed, so the number stays invalid for
            // now.
            type(R.string.ticket_payment_number, "411111111111")
            // The expiry, typed key by key, reads its error until it is whole
            type(R.string.ticket_payment_validated, "123")
            // in the error colour
            val layouts = mutableListOf<TextLayoutResult>()
            // Asks the error text's semantics node for its text layout, which exposes the style it
            // was drawn with.
            composeRule.onNodeWithText("Validade inválida").fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
            assertEquals(appLightColors.colorInputError, layouts.single().layoutInput.style.color)
            // The fourth digit completes the expiry "1230", so its error disappears.
            type(R.string.ticket_payment_validated, "0")
            composeRule.onNodeWithText("Validade inválida").assertDoesNotExist()
            type(R.string.ticket_payment_cvv, "123")
            type(R.string.ticket_payment_name, "Ana")
            // "390" is only part of a CPF, and "Ana" is not yet a name the field accepts, so both
            // fields show errors.
            type(R.string.ticket_payment_cpf, "390")
            // A refused name or CPF reads its error below its field
            for ((error, label) in listOf("Nome inválido" to R.string.ticket_payment_name, "CPF inválido" to R.string.ticket_payment_cpf))
                // Each error's top must be at or below its field label's bottom.
                assertTrue(composeRule.onNodeWithText(error).performScrollTo().fetchSemanticsNode().boundsInRoot.top >= composeRule.onNodeWithText(app.getString(label)).fetchSemanticsNode().boundsInRoot.bottom)
            type(R.string.ticket_payment_name, " Lima")
            // The name becomes "Ana Lima" and the CPF becomes the full "39053344705".
            type(R.string.ticket_payment_cpf, "53344705")
            // A bad card number leaves the pay button off
            composeRule.onNodeWithText("Número de cartão inválido").assertExists()
            // With the card number still invalid, the confirm button is disabled even though every
            // other field is filled.
            composeRule.onNodeWithText(app.getString(R.string.confirm)).performScrollTo().assertIsNotEnabled()
            // The number made whole turns it on
            type(R.string.ticket_payment_number, "1111")
            composeRule.waitForIdle()
            // Each field shows its digits through its mask
            for (shown in listOf("4111 1111 1111 1111", "12/30", "390.533.447-05")) composeRule.onNode(hasText(shown)).assertExists()

            composeRule.onNodeWithText(app.getString(R.string.confirm)).performScrollTo().assertIsEnabled().performClick()
            // The confirmation's own confirm button is the last node with that text.
            composeRule.onAllNodes(hasText(app.getString(R.string.confirm))).onLast().performClick()

            var viewModel: TicketPaymentViewModel? = null
            // The activity's view model is captured to read the payment state from the test
            // thread.
            scenario.onActivity { viewModel = it.viewModel }
            awaitMain { viewModel!!.ticketPaymentModel.value.status == Status.SUCCESS }
            val paid = viewModel!!.ticketPaymentModel.value.data as TicketPaymentModel
            // The receipt is the paid ticket's, for the amount paid.
            assertEquals("987654321098", paid.receipt.ticketNumber)
            assertEquals("R$ 9,00", paid.receipt.value)
            // The paid ticket's receipt opens.
            var receipt: android.content.Intent? = null
            // waitForIdle inside the poll lets the composition act on the SUCCESS state and start
            // the receipt screen.
            awaitMain { composeRule.waitForIdle(); scenario.onActivity { receipt = shadowOf(it).nextStartedActivity }; receipt != null }
            assertEquals(ParkingReceiptActivity::class.java.name, receipt!!.component?.className)
            // The receipt intent carries the paid amount under "RECEIPT".
            assertEquals("R$ 9,00", receipt!!.getParcelableExtra<Receipt>("RECEIPT")!!.value)
        }
    }

    @Test
    fun `the ticket found by the user's plate is paid by its tag, and its receipt and the history hold that ticket`() {
        var payment: android.content.Intent? = null
        // The home is launched directly, with no benefit extra.
        ActivityScenario.launch(ParkingHomeActivity::class.java).use { home ->
            home.onActivity { activity ->
                touchCentre(activity.findViewById(R.id.parkingHomeButtonUseTagData))
                val popup = shadowOf(app).latestPopupWindow.contentView
                // Touches the plate field to focus it, then appends "FRT4E21" one character at a
                // time.
                popup.findViewById<CustomTextInput>(R.id.carPlateTextInput).textInputEditText.also(::touchCentre).apply { "FRT4E21".forEach { append(it.toString()) } }
                touchCentre(popup.findViewById(R.id.customPopupButtonOk))
            }
            // Other starts, such as the onboarding, can come first, so the last non-null intent is
            // kept and polling continues until it targets the payment screen.
            awaitMain { home.onActivity { payment = shadowOf(it).nextStartedActivity ?: payment }; payment?.component?.className == TicketPaymentActivity::class.java.name }
        }
        var receipt: android.content.Intent? = null
        ActivityScenario.launch<TicketPaymentActivity>(payment!!).use { scenario ->
            awaitMain { composeRule.onAllNodes(hasText("Placa: FRT-4E21")).fetchSemanticsNodes().isNotEmpty() }
            // Pays by tag without filling any card field: confirm on the form, then on the
            // confirmation.
            composeRule.onNodeWithText(app.getString(R.string.confirm)).performClick()
            composeRule.onAllNodes(hasText(app.getString(R.string.confirm))).onLast().performClick()
            awaitMain { composeRule.onAllNodes(hasText("Ver comprovante")).fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("Ver comprovante").performClick()
            // "Ver comprovante" starts the receipt screen, and the intent is read from the payment
            // activity's shadow.
            awaitMain { scenario.onActivity { receipt = shadowOf(it).nextStartedActivity }; receipt != null }
        }
        // The receipt is that ticket's, for its value
        ActivityScenario.launch<ParkingReceiptActivity>(receipt!!.setClass(app, ParkingReceiptActivity::class.java)).use {
            // The plate's ticket "246813579024" and its value "R$ 22,50" show on the receipt.
            composeRule.onNodeWithText("246813579024").assertExists()
            composeRule.onNodeWithText("R$ 22,50").assertExists()
        }
        // and the history lists it
        ActivityScenario.launch(ParkingReceiptHistoryActivity::class.java).use {
            awaitMain { composeRule.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().isNotEmpty() }
            // Scrolls the lazy history until that ticket's row is composed before checking its
            // amount.
            composeRule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("246813579024"))
            composeRule.onNodeWithText("R$ 22,50").assertExists()
        }
    }
}
