/*
 * Checks that OrderDetailsViewModel turns each order line's timeline status into the step labels
 * paired with the index of the step that status marks. The rule's backend answers the details call
 * with three lines, the view model comes from Koin, and the test polls until its LiveData holds a
 * success before it reads the result.
 */
package br.com.garrora.customer.features.marketplace.orderdetails

import br.com.garrora.customer.Resource
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderDetailsViewModelTest {

    @get:Rule
    val appRule = AppRule()

    @Test
    fun `each status group marks its step of the timeline, others get none`() {
        // One JSON line for each status, and each product is named after its status.
        val lines = listOf("payment-approved", "invoiced", "canceled").joinToString(",") {
            """{"product": {"name": "$it"}, "timeLine": {"getStatus": {"status": "$it"}}}"""
        }
        appRule.backend.put("garrora-api-marketplace/v2/orders/details", """{"lastUpdate": "hoje", "statusArrays": [$lines]}""")
        val viewModel = GlobalContext.get().get<OrderDetailsViewModel>()
        viewModel.getOrderDetails("v1")
        // Casting the value to Resource.Success before the load finishes would throw, so the test
        // polls first.
        awaitMain { viewModel.orderDetailsLiveData.value is Resource.Success }

        val steps = listOf("Confirmação", "Pagamento", "Envio", "Entrega")
        val marks = (viewModel.orderDetailsLiveData.value as Resource.Success).data.statusArrays.map { it.timeLine.getStatus.timelineData }
        // "payment-approved" marks index 1 ("Pagamento") and "invoiced" marks index 2 ("Envio");
        // "canceled" matches no step and gets -1.
        assertEquals(listOf(steps to 1, steps to 2, steps to -1), marks)
    }
}
