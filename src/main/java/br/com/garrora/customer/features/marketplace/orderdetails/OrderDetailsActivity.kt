/*
 * Shows the details of one order group whose identifier arrives in the launching intent. onCreate
 * sets up the toolbar and receipt button, then attaches loading, error and success handlers to the
 * view model's order-details stream. It only then calls setUpViewModels to start the load. Loading
 * shows the state view, an error shows a status-code state with a retry button, and success fills
 * the date and list and hides the state view.
 */
package br.com.garrora.customer.features.marketplace.orderdetails

import android.os.Bundle

import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.ui.BaseActivity

import br.com.garrora.customer.extensions.observeOnError
import br.com.garrora.customer.extensions.observeOnLoading
import br.com.garrora.customer.extensions.observeOnSuccess
import br.com.garrora.customer.extensions.setLifecycleOwner

import br.com.garrora.customer.extensions.hide
import br.com.garrora.customer.extensions.show

import kotlinx.android.synthetic.main.activity_order_details.*

import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderDetailsActivity : BaseActivity() {

    private val viewModel by viewModel<OrderDetailsViewModel>()

    /**
     * Read from the intent on first use. A missing extra becomes an empty string, which is still
     * displayed and used for both loading and the receipt.
     */
    private val orderGroup: String by lazy {
        intent.getStringExtra("ORDER_GROUP") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_details)

        setSupportActionBar(toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        // Routes the toolbar's up arrow through onBackPressed, so it behaves like the system back
        // action.
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        tvOrderGroup.text = orderGroup

        seeReceiptButton.setOnClickListener {
            viewModel.openReceipt(this, orderGroup)
        }

        val orderDetailsLiveData = viewModel.orderDetailsLiveData
        orderDetailsLiveData.setLifecycleOwner(this)
        orderDetailsLiveData.observeOnLoading {
            orderDetailsStateView.run {
                showStateLoading()
                show()
            }
        }
        orderDetailsLiveData.observeOnError { code: Int ->
            orderDetailsStateView.run {
                // Retry calls setUpViewModels again. The new load reports back through these same
                // observers.
                onButtonClick = {
                    setUpViewModels()
                }
                showStateByStatusCode(code, null)
                show()
            }
            // Reports the failing code with a prefix, so a 404 becomes "erro-404".
            viewModel.sendError("erro-$code")
        }
        orderDetailsLiveData.observeOnSuccess { orderDetails ->
            tvOrderDate.text = orderDetails.lastUpdate

            // Each success builds a new adapter over the latest statusArrays.
            rvOrderDetails.adapter = OrderDetailsAdapter(orderDetails.statusArrays)
            orderDetailsStateView.hide()
        }

        setUpViewModels()
    }

    /**
     * Also called from the error-state retry, always with the same orderGroup.
     */
    fun setUpViewModels() {
        viewModel.getOrderDetails(orderGroup)
    }
}
