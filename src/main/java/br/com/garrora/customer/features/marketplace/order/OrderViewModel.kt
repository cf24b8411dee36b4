/*
 * Loads a user's orders and reshapes them into one flat list for a sectioned display: in-progress
 * orders first, then canceled or finished ones, with each group headed by a synthetic
 * OrderResponse. getOrders runs the request through launchResource on viewModelScope, which writes
 * into the private _ordersLiveData that OrderActivity observes through ordersLiveData.
 */
package br.com.garrora.customer.features.marketplace.order

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.features.marketplace.data.OrderRepository
import br.com.garrora.customer.features.shared.data.ProfileRepository
import br.com.garrora.customer.model.marketplace.order.OrderResponse
import br.com.garrora.customer.model.marketplace.order.OrderStatus
import br.com.garrora.customer.model.marketplace.order.OrderStatusGroup
import br.com.garrora.customer.model.marketplace.order.OrderTitle
import br.com.garrora.customer.model.marketplace.order.Status
import br.com.garrora.customer.ui.BaseViewModel
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.customer.launchResource

class OrderViewModel(
    private val orderRepository: OrderRepository,
    val profileRepository: ProfileRepository,
    private val useCase: OrderUseCase,
    val navigation: MarketplaceNavigation,
    application: Application
) : BaseViewModel(application) {

    // region [orders]

    private val _ordersLiveData = MutableLiveData<Resource<List<OrderResponse>>>()
    val ordersLiveData by GetLiveData(_ordersLiveData)

    fun getOrders(userEmail: String) {
        // Example: a response of A in progress, B canceled and C finished becomes in-progress
        // header, A, finished header, B, C. Order inside each group follows the response, and an
        // empty response gives an empty list.
        launchResource(viewModelScope, _ordersLiveData, {
            val response = orderRepository.api.getOrderAsync(userEmail)
            val orders = ArrayList<OrderResponse>()
            val inProgressOrders = ArrayList<OrderResponse>()
            val finishedOrders = ArrayList<OrderResponse>()
            // Split orders into in-progress and finished (canceled or finished) groups
            for (order in response) {
                when (order.status.statusGroup.getGroup()) {
                    OrderStatusGroup.CANCELED, OrderStatusGroup.FINISHED -> {
                        // type is written onto the response objects themselves: 2 for the finished
                        // group and 1 for every other status group.
                        order.status.type = 2
                        finishedOrders.add(order)
                    }
                    else -> {
                        order.status.type = 1
                        inProgressOrders.add(order)
                    }
                }
            }
            // Each non-empty group is preceded by a header item of type 4
            if (inProgressOrders.isNotEmpty()) {
                orders.add(OrderResponse(Status(title = OrderTitle.IN_PROGRESS.value, type = 4)))
                orders.addAll(inProgressOrders)
            }
            if (finishedOrders.isNotEmpty()) {
                // The in-progress header carries a title, but this header is identified by
                // statusGroup DELIVERED, even when the group holds only canceled orders.
                orders.add(OrderResponse(Status(statusGroup = OrderStatus.DELIVERED, type = 4)))
                orders.addAll(finishedOrders)
            }
            orders
        })
    }

    // endregion

}
