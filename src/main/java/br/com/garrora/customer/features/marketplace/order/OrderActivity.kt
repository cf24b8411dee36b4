/*
 * Lists the signed-in user's marketplace orders and sends taps on them to the details or rating
 * screens. onCreate sets up the toolbar, builds the adapter and registers observers on the view
 * model's orders live data, and only then requests the orders by the stored email. A successful
 * load either fills the list or, when it is empty, turns the StateView into an empty state.
 * Loading and error states also go through the StateView. A rating result with RESULT_OK repeats
 * the same request to refresh the list.
 */
package br.com.garrora.customer.features.marketplace.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.garrora.customer.features.marketplace.navigation.MarketplaceNavigationImpl
import br.com.garrora.customer.features.marketplace.orderdetails.OrderDetailsActivity
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.localstorage.UserLocalStorage
import br.com.garrora.customer.model.marketplace.order.OrderResponse
import br.com.garrora.customer.stateview.StateView
import br.com.garrora.customer.ui.BaseActivity
import br.com.garrora.customer.extensions.observeOnError
import br.com.garrora.customer.extensions.observeOnLoading
import br.com.garrora.customer.extensions.observeOnSuccess
import br.com.garrora.customer.extensions.setLifecycleOwner
import br.com.garrora.customer.extensions.hide
import br.com.garrora.customer.extensions.show
import org.koin.androidx.viewmodel.ext.android.viewModel

// The rating screen is not built yet, so it is opened by name.
private const val ORDER_RATING_ACTIVITY = "br.com.garrora.customer.features.marketplace.orderrating.OrderRatingActivity"

class OrderActivity : BaseActivity() {

    private lateinit var ordersAdapter: OrderAdapter

    private val viewModel by viewModel<OrderViewModel>()

    // region [life_cycle]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order)
        setupToolbar()
        setupAdapter()
        setUpObservables()
        setUpViewModels()
    }

    /**
     * Request code 1111 pairs with the startActivityForResult call in setupAdapter, and a canceled
     * or failed rating leaves the list as it is.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1111
            && resultCode == Activity.RESULT_OK
        ) {
            setUpViewModels()
        }
    }

    // endregion

    // region [setup]

    private fun setupToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbarOrder)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupAdapter() {
        // The first callback opens the order details for the tapped order's orderGroup. The second
        // opens the rating screen for the order and its stars with request code 1111, so onActivityResult
        // can reload the list.
        this.ordersAdapter = OrderAdapter({ order ->
            val intent = Intent(this, OrderDetailsActivity::class.java)
            // Only a non-activity context needs a new task to start the details screen
            if (this !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("ORDER_GROUP", order.orderGroup)
            startActivity(intent)
        }, { order: OrderResponse, rating: Int ->
            val intent = Intent().setClassName(this, ORDER_RATING_ACTIVITY)
                .putExtra("ORDER_GROUP", order.orderGroup)
                .putExtra("ORDER_RATING_NUMBER", rating)
            startActivityForResult(intent, 1111)
        })
    }

    /**
     * Orders are fetched by the email kept in UserLocalStorage. With no stored email, no request
     * is made and the StateView keeps whatever it last showed.
     */
    private fun setUpViewModels() {
        UserLocalStorage.getEmailUser()?.let {
            viewModel.getOrders(it)
        }
    }

    // endregion

    // region [observers]

    private fun setUpObservables() {
        val ordersLiveData = viewModel.ordersLiveData
        ordersLiveData.setLifecycleOwner(this)

        ordersLiveData.observeOnSuccess { orders ->
            if (orders.isNotEmpty()) {
                // Every success reassigns the adapter and layout manager and replaces the
                // adapter's list wholesale, so a reload after rating shows the new server list
                // rather than appending to the old one.
                findViewById<RecyclerView>(R.id.rvOrder).let { ordersRecyclerView ->
                    ordersRecyclerView.adapter = ordersAdapter
                    ordersRecyclerView.layoutManager = LinearLayoutManager(ordersRecyclerView.context)
                    ordersAdapter.itemList.clear()
                    ordersAdapter.itemList.addAll(orders)
                    ordersAdapter.notifyDataSetChanged()
                    // Hides the StateView left showing by an earlier loading or error state.
                    findViewById<StateView>(R.id.orderListStateView).hide()
                }
            } else {
                // An empty response gives the view model nothing to group and no header items, so
                // this branch shows the no-orders state instead of the list.
                findViewById<StateView>(R.id.orderListStateView).apply {
                    setTitleText(resources.getString(R.string.no_orders_found))
                    setSubTitleText(resources.getString(R.string.no_orders_body))
                    setEmptyStateImage(R.drawable.ic_no_products)
                    setButtonText(resources.getString(R.string.know_our_products))
                    // The cast throws ClassCastException if the injected navigation is another
                    // MarketplaceNavigation implementation, and finish removes this screen once
                    // the home screen is opened.
                    onButtonClick = {
                        val navigation = (viewModel.navigation as MarketplaceNavigationImpl)
                        navigation.openEShoppingHomeActivity(this@OrderActivity)
                        finish()
                    }
                    setupPresentationState()
                    show()
                }
            }
        }

        // While a request runs, including a retry or a reload after rating, the StateView switches
        // to its loading look and is shown.
        ordersLiveData.observeOnLoading {
            findViewById<StateView>(R.id.orderListStateView).showStateLoading()
            findViewById<StateView>(R.id.orderListStateView).show()
        }

        ordersLiveData.observeOnError { statusCode ->
            findViewById<StateView>(R.id.orderListStateView).run {
                // The error button retries the same request, and showStateByStatusCode receives
                // the status code together with a block that calls onBackPressed.
                onButtonClick = {
                    setUpViewModels()
                }

                showStateByStatusCode(statusCode) {
                    onBackPressed()
                }
                show()
            }
        }
    }

    // endregion

}
