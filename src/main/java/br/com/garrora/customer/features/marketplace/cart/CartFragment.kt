package br.com.garrora.customer.features.marketplace.cart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import br.com.garrora.customer.buttonloading.ButtonLoading
import br.com.garrora.customer.extensions.hide
import br.com.garrora.customer.extensions.show
import br.com.garrora.customer.features.marketplace.checkout.CheckoutActivity
import br.com.garrora.customer.model.marketplace.cart.Cart
import br.com.garrora.customer.model.marketplace.cart.CartErrorMessage
import br.com.garrora.customer.model.marketplace.productdetails.Sku
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.tracking.shared.data.TrackingRepository
import br.com.garrora.customer.tracking.shared.model.Parameter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The cart sheet shown by the cart, product details and product search screens: lists the cart's
 * items, changes their quantities and adds a SKU. Each cart the server returns goes to the
 * screen's listeners.
 */
class CartFragment : Fragment(R.layout.fragment_cart), ChangeItemQuantityListener {

    val cartViewModel: CartViewModel by viewModel()
    private val trackingRepository: TrackingRepository by inject()

    var updateCartListener: OnUpdateCartListener? = null
    var addCartListener: OnAddCartListener? = null

    lateinit var binding: CartBinding
    private val cartListAdapter = CartListAdapter(this)

    // SKUs added to the cart from this screen
    private val selectedSkus = HashSet<String>()

    val fragmentContext: Context
        get() = requireContext()

    /** The views of fragment_cart. */
    class CartBinding(view: View) {
        val idArrowCloseCart: AppCompatImageView = view.findViewById(R.id.idArrowCloseCart)
        val rvCart: RecyclerView = view.findViewById(R.id.rvCart)
        val tvCartTotal: AppCompatTextView = view.findViewById(R.id.tvCartTotal)
        val tvMessage: AppCompatTextView = view.findViewById(R.id.tvMessage)
        val containerDeliveryInformation: View = view.findViewById(R.id.containerDeliveryInformation)
        val cartLoading: View = view.findViewById(R.id.cartLoading)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = CartBinding(view)
        binding.rvCart.adapter = cartListAdapter
        binding.tvMessage.text = getChangeName()
        cartViewModel.cart.observe(viewLifecycleOwner) { cart ->
            hideCartLoading()
            if (cart != null) {
                // The sheet's rows and total follow each cart loaded, whoever shows the sheet
                loadCartInfo(cart)
                updateCartListener?.onUpdateCartSuccess(cart)
                addCartListener?.onUpdateCartSuccess(cart)
            }
        }
        cartViewModel.errorLiveData.observe(viewLifecycleOwner) { hideCartLoading() }
        // The way on: the checkout takes the loaded cart in ARG_CART.
        view.findViewById<View>(R.id.btCartCheckout).setOnClickListener {
            val cart = cartViewModel.cart.value
            if (cart != null && cart.items.isNotEmpty()) {
                startActivity(Intent(requireContext(), CheckoutActivity::class.java).putExtra("ARG_CART", cart))
            }
        }
    }

    fun getCart() {
        cartViewModel.getCart()
    }

    fun showCartLoading() {
        binding.cartLoading.show()
    }

    fun hideCartLoading() {
        binding.cartLoading.hide()
    }

    /** Shows the items and total of [cart], the last cart loaded when none is given. */
    fun loadCartInfo(cart: Cart? = cartViewModel.cart.value) {
        if (cart == null) return
        cartListAdapter.items.clear()
        cartListAdapter.items.addAll(cart.items)
        cartListAdapter.notifyDataSetChanged()
        binding.tvCartTotal.text = cart.value
        binding.tvMessage.text = getChangeName()
        if (cart.multipleSellerAlert.isNotEmpty()) {
            binding.tvMessage.text = cart.multipleSellerAlert
            binding.containerDeliveryInformation.show()
        } else {
            binding.containerDeliveryInformation.hide()
        }
    }

    /** Shows the cart's error messages: the value limit one alone, the others page by page. */
    fun showCartErrorDialogFragment() {
        val cart = cartViewModel.cart.value ?: return
        val valueLimitError = cart.getValueLimitError()
        if (valueLimitError != null) {
            showValueOverLimitDialog(valueLimitError)
        } else if (cart.errorMessages.isNotEmpty()) {
            CartErrorDialogFragment(cart.errorMessages).show(childFragmentManager, "CartErrorDialogFragment")
        }
    }

    private fun showValueOverLimitDialog(error: CartErrorMessage) {
        CartValueOverLimitDialogFragment(error).show(childFragmentManager, "CartValueOverLimitDialogFragment")
    }

    fun setToolbarClickListener(onClick: () -> Unit) {
        binding.idArrowCloseCart.setOnClickListener { onClick() }
    }

    /** Adds [sku] to the cart, with the loading, done and error feedback on [button]. */
    fun addToCart(sku: Sku, button: ButtonLoading) {
        button.showLoading()
        cartViewModel.addCartItem(sku, success = {
            selectedSkus.add(sku.id)
            phoneSendEvent(MobileEvent.ADD_TO_CART, breadcrumb = sku.name)
            button.onClickWithSuccessFeedback { button.hideLoading() }
        }, error = {
            button.onClickWithErrorFeedback { }
        })
    }

    fun unselectProduct(skuId: String) {
        selectedSkus.remove(skuId)
    }

    /** The text of the delivery message when the cart has no alert. */
    fun getChangeName(): String = getString(R.string.cart_delivery_message)

    fun phoneSendEvent(event: MobileEvent, breadcrumb: String) {
        trackingRepository.sendEvent(event.eventName, Parameter("breadcrumb", breadcrumb))
    }
}

/** The cart's analytics events. */
enum class MobileEvent(val eventName: String) {
    ADD_TO_CART("add_to_cart"),
    CART_BREADCRUMB("cart_breadcrumb")
}
