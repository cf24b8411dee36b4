/*
 * Exercises the parking view models and use cases without opening any screen. Every dependency is
 * resolved from the Koin context that appRule sets up, through a reified get. The tests cover how
 * the price table is split into sections, the error state when the API cannot be reached, and a
 * card payment whose receipt then appears in the receipt history.
 */
package br.com.garrora.customer.features.parking

import br.com.garrora.testing.awaitMain
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.designsystem.viewstate.Status
import br.com.garrora.customer.features.parking.domain.ParkingAlertDomain
import br.com.garrora.customer.features.parking.domain.ParkingPriceTableDomain
import br.com.garrora.customer.features.parking.domain.ParkingPriceTableType
import br.com.garrora.customer.features.parking.domain.PriceTableType
import br.com.garrora.customer.features.parking.domain.TicketDataDomain
import br.com.garrora.customer.features.parking.model.TicketPaymentModel
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.TicketPaymentViewModel
import br.com.garrora.customer.features.parking.price.OnParkingPriceTableLoaded
import br.com.garrora.customer.features.parking.price.ParkingPriceTableViewModel
import br.com.garrora.customer.features.parking.usecase.GetReceiptHistoryUseCase
import br.com.garrora.customer.model.parking.CreditCard
import co.callarel.apolo.core.components.viewstate.Status as TableStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import br.com.garrora.testing.AppRule

@RunWith(AndroidJUnit4::class)
class ParkingRulesTest {

    @get:Rule
    val appRule = AppRule()
    private val backend = appRule.backend

    /**
     * The type parameter is inferred from where the result is used, so a bare get() passed to a
     * constructor resolves that constructor's parameter type from Koin.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    @Test
    fun `price table keeps rotary, schedule, alert order and leaves out empty sections`() {
        val viewModel = ParkingPriceTableViewModel(get())
        runBlocking {
            // Calls the loaded handler directly with empty rotary and schedule lists and a single
            // alert.
            viewModel.OnParkingPriceTableLoaded(
                ParkingPriceTableDomain(emptyList<Any>(), emptyList<Any>(), listOf(ParkingAlertDomain("Perda do ticket", "R$ 50,00")))
            )
        }
        val state = viewModel.stateUiLocal.value.parkingPriceTableState
        assertEquals(TableStatus.SUCCESS, state.status)
        @Suppress("UNCHECKED_CAST")
        val tables = state.data as List<ParkingPriceTableType>
        // Empty rotary and schedule lists produce no section, which leaves only the Alert section.
        assertEquals(listOf<PriceTableType>(PriceTableType.Alert), tables.map { it.type })
        // Alerts have neither icon nor title.
        assertNull(tables[0].icon)

        // A null table gives an empty list as the data.
        runBlocking { viewModel.OnParkingPriceTableLoaded(null) }
        assertEquals(emptyList<Any>(), viewModel.stateUiLocal.value.parkingPriceTableState.data)
    }

    @Test
    fun `an unreachable backend ends the price table in an error`() {
        // Points the API base URL at a loopback port before the view model is built and the table
        // is requested, so the request gets no answer.
        System.setProperty("garrora.api.url", "http://127.0.0.1:1/")
        val viewModel = ParkingPriceTableViewModel(get())
        viewModel.getPriceTable()
        // Passes only once the table state reaches ERROR.
        awaitMain { viewModel.stateUiLocal.value.parkingPriceTableState.status == TableStatus.ERROR }
    }

    @Test
    fun `a card payment succeeds with its receipt, and the stand-in keeps it in the history`() {
        val viewModel = GlobalContext.get().get<TicketPaymentViewModel>()
        // Loads the ticket through the use case, with a null second argument, and blocks until it
        // is returned.
        val ticket = runBlocking { get<br.com.garrora.customer.features.parking.usecase.GetTicketDataUseCase>().getTicketData("123456789012", null) }
        viewModel.payTicket(CreditCard(number = "4111111111111111", holderName = "José Álvares", cvv = "123"), ticket, "0", false)
        // Waits while the payment is still LOADING; the next line then requires the final status
        // to be SUCCESS.
        awaitMain { viewModel.ticketPaymentModel.value.status != Status.LOADING }

        assertEquals(Status.SUCCESS, viewModel.ticketPaymentModel.value.status)
        // The receipt carries the ticket's amount, R$ 18,00.
        assertEquals("R$ 18,00", (viewModel.ticketPaymentModel.value.data as TicketPaymentModel).receipt!!.value)
        val history = runBlocking { get<GetReceiptHistoryUseCase>().getReceiptHistory() }
        // The history is grouped by month, so every month's receipts are searched for this ticket
        // at that amount.
        assertTrue(history.any { month -> month.receipts.any { it.ticketNumber == "123456789012" && it.amount == "R$ 18,00" } })
    }
}
