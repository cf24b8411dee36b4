package br.com.garrora.customer.features.marketplace.orderdetails

import android.os.Looper
import br.com.garrora.customer.api.OrderApi
import br.com.garrora.customer.features.marketplace.data.OrderRepository
import br.com.garrora.customer.model.marketplace.order.OrderStatus
import br.com.garrora.customer.model.marketplace.order.Status
import br.com.garrora.customer.model.marketplace.orderdetails.OrderDetailsResponse
import br.com.garrora.customer.model.marketplace.orderdetails.Product
import br.com.garrora.customer.model.marketplace.orderdetails.StatusArrays
import br.com.garrora.customer.model.marketplace.orderdetails.TimeLine
import br.com.garrora.navigation.MarketplaceNavigation
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrderDetailsViewModelTest {

    private fun line(status: OrderStatus) =
        StatusArrays(Product(name = status.name), TimeLine(Status(statusGroup = status)))

    @Test
    fun `each status group marks its step of the timeline, others get none`() {
        val response = OrderDetailsResponse(
            "hoje",
            listOf(OrderStatus.PAYMENT_APPROVED, OrderStatus.INVOICED, OrderStatus.CANCELED, OrderStatus.UNKNOWN).map(::line)
        )
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrderApi::class.java)) { _, method, _ ->
            if (method.name == "getOrderDetailsAsync") response else null
        } as OrderApi
        val navigation = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MarketplaceNavigation::class.java)) { _, _, _ -> null } as MarketplaceNavigation
        val viewModel = OrderDetailsViewModel(OrderRepository(api), OrderDetailsUseCase(), navigation)

        viewModel.getOrderDetails("v1")
        shadowOf(Looper.getMainLooper()).idle()

        val steps = listOf("Confirmação", "Pagamento", "Envio", "Entrega")
        // The view model marks the loaded entries in place before it hands the response on.
        val marks = response.statusArrays.map { it.timeLine.getStatus.timelineData }
        assertEquals(steps to 1, marks[0])
        assertEquals(steps to 2, marks[1])
        // "Cancelado" is not one of the steps, so a canceled order marks none of them.
        assertEquals(steps to -1, marks[2])
        assertNull(marks[3])
    }
}
