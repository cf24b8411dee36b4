/*
 * Loads an order group's details and adds timeline data to each status entry before publishing
 * them. getOrderDetails runs the request through launchResource on viewModelScope and writes into
 * a private MutableLiveData. The activity observes that data through the read-only
 * orderDetailsLiveData. openReceipt only forwards to navigation.
 */
package br.com.garrora.customer.features.marketplace.orderdetails

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.features.marketplace.data.OrderRepository
import br.com.garrora.customer.model.marketplace.order.OrderStatusGroup
import br.com.garrora.customer.model.marketplace.orderdetails.OrderDetailsResponse
import br.com.garrora.navigation.MarketplaceNavigation

import br.com.garrora.customer.launchResource

class OrderDetailsViewModel(
    val repository: OrderRepository,
    val useCase: OrderDetailsUseCase,
    private val navigation: MarketplaceNavigation
) : ViewModel() {

    /**
     * Only this class writes to the backing holder; observers use the exposed
     * orderDetailsLiveData.
     */
    private val _orderDetailsLiveData = MutableLiveData<Resource<OrderDetailsResponse>>()
    val orderDetailsLiveData by GetLiveData(_orderDetailsLiveData)

    fun getOrderDetails(orderGroup: String) {
        launchResource(viewModelScope, _orderDetailsLiveData, {
            val response = repository.api.getOrderDetailsAsync(orderGroup)
            // Mutates the fetched status objects in place, so the published response carries the
            // added timelineData.
            response.statusArrays.forEach { statusArray ->
                val statusGroup = statusArray.timeLine.getStatus.statusGroup

                // A new list is built per entry, in step order, so an index equals the step
                // number.
                val timelineTypes = arrayListOf<String>().apply {
                    add("Confirmação")
                    add("Pagamento")
                    add("Envio")
                    add("Entrega")
                }

                // For a PAYMENT group the pair is the list with index 1, and for IN_TRANSIT it is
                // index 2. Groups without a branch get null.
                val timelineData = when (statusGroup.getGroup()) {
                    OrderStatusGroup.CONFIRMED -> timelineTypes to timelineTypes.indexOf("Confirmação")
                    OrderStatusGroup.PAYMENT -> timelineTypes to timelineTypes.indexOf("Pagamento")
                    OrderStatusGroup.IN_TRANSIT -> timelineTypes to timelineTypes.indexOf("Envio")
                    OrderStatusGroup.FINISHED -> timelineTypes to timelineTypes.indexOf("Entrega")
                    OrderStatusGroup.CANCELED -> timelineTypes to timelineTypes.indexOf("Cancelado")
                    else -> null
                }

                statusArray.timeLine.getStatus.timelineData = timelineData
            }
            // The annotated response is the block's result handed to launchResource.
            response
        })
    }

    /**
     * Passes the caller's context and group id on to navigation unchanged.
     */
    fun openReceipt(context: Context, orderGroup: String) {
        navigation.openReceiptActivity(context, orderGroup)
    }

    fun sendError(sellers: String) {
    }
}
