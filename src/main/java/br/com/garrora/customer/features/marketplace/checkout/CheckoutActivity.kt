/*
 * Runs the checkout flow: a toolbar, a timeline of steps and one shared continue button, with each
 * step shown as a fragment put in place by replaceFragment under a fixed tag. The activity holds
 * no step logic of its own. It mirrors the CheckoutViewModel's LiveData into the views, so
 * whichever step is showing sets the timeline index, the button's action, enabled and visible
 * state, and the current tag. The cart arrives as the "ARG_CART" extra and goes to the first,
 * delivery address step. The public start methods swap between the address steps, and the benefits
 * screen is launched from the summary fragment.
 */
package br.com.garrora.customer.features.marketplace.checkout

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import br.com.garrora.customer.extensions.replaceFragment
import br.com.garrora.customer.extensions.setOnSingleClickListener
import br.com.garrora.customer.features.marketplace.checkout.benefit.BenefitCheckoutActivity
import br.com.garrora.customer.features.marketplace.checkout.completeregistration.CompleteRegistrationDialog
import br.com.garrora.customer.features.marketplace.checkout.deliveryaddress.DeliveryAddressFragment
import br.com.garrora.customer.features.marketplace.checkout.deliveryaddress.InputDeliveryAddressFragment
import br.com.garrora.customer.features.marketplace.checkout.deliveryaddress.ResumeDeliveryAddressFragment
import br.com.garrora.customer.model.marketplace.cart.Cart
import br.com.garrora.customer.model.marketplace.cart.CartItem
import br.com.garrora.customer.model.marketplace.checkout.Address
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.ui.BaseActivity
import kotlinx.android.synthetic.main.activity_checkout.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckoutActivity : BaseActivity() {

    /**
     * Scoped to this activity, so fragments asking for the shared view model, such as the payment
     * web view step, get this same instance.
     */
    val viewModel: CheckoutViewModel by viewModel()
    /**
     * Read from the intent on first use; a missing extra gives null, which is passed on unchanged.
     */
    private val cart by lazy { intent.getParcelableExtra<Cart>("ARG_CART") }
    /**
     * Tag of the step last reported through the view model; null posts leave it unchanged.
     */
    var currentTAG: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_checkout)

        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // On recreation the fragment manager restores the current step, so the delivery address
        // step is only put in place on the first creation.
        if (savedInstanceState == null) startDeliveryAddressFragment()

        // The timeline starts at index 0 over the view model's three step names; later positions
        // arrive through timelineLiveData.
        timelineView.setItems(0, viewModel.timelineData)
        viewModel.timelineLiveData.observe(this, Observer {
            timelineView.setInProgressIndex(it)
        })

        // Each action a step posts replaces the button's listener, so only the latest step's
        // action runs on a tap.
        viewModel.btContinueClick.observe(this, Observer { onClick ->
            btContinue.setOnSingleClickListener { onClick() }
        })
        viewModel.isBtContinueEnabled.observe(this, Observer {
            btContinue.isEnabled = it
            // A disabled button is dimmed to 40% opacity rather than hidden.
            btContinue.alpha = if (it) 1.0F else 0.4F
        })
        viewModel.isBtContinueVisible.observe(this, Observer {
            // GONE frees the button's space; setTimelineStatus(PAYMENT) posts false here.
            btContinue.visibility = if (it) View.VISIBLE else View.GONE
        })
        viewModel.currentTAG.observe(this, Observer {
            it?.let { currentTAG = it }
        })
        // Ask the user to complete the registration when the last name or the cellphone is missing
        if ( with(viewModel){user.lastName.isNullOrEmpty() || user.cellphone.isNullOrEmpty()})
            // The user is loaded on this first access, and the dialog is shown without a tag.
            CompleteRegistrationDialog().show(supportFragmentManager, null)
    }

    /**
     * First step; the cart is passed whole under "ARG_CART".
     */
    fun startDeliveryAddressFragment() {

        val arguments: Bundle = Bundle()
        arguments.putParcelable("ARG_CART", cart)

        DeliveryAddressFragment().apply {
            this@apply.arguments = arguments
            this@CheckoutActivity.replaceFragment(this, "DeliveryAddressFragment")
        }
    }

    fun startInputDeliveryFragment(
        address: Address,
        cart: List<CartItem>,
        isSaveEnabled: Boolean = true
    ) {
        // putParcelableArrayList needs an ArrayList, and a new list also keeps later changes to
        // the caller's list out of the arguments.
        val cartCopy = ArrayList(cart)

        val arguments: Bundle = Bundle().apply {
            putParcelable("ARG_ADDRESS", address)
            putParcelableArrayList("ARG_CART", cartCopy)
            // The flag defaults to true unless the caller turns saving off.
            putBoolean("ARG_SAVE_ADDRESS", isSaveEnabled)
        }
        InputDeliveryAddressFragment().apply {
            this@apply.arguments = arguments
            this@CheckoutActivity.replaceFragment(this, "InputDeliveryAddressFragment")
        }
    }

    /**
     * Summary step; it takes the address and save flag but no cart.
     */
    fun startResumeDeliveryAddressFragment(address: Address, isSaveEnabled: Boolean) {

        val arguments: Bundle = Bundle().apply {
            putParcelable("ARG_ADDRESS", address)
            putBoolean("ARG_SAVE_ADDRESS", isSaveEnabled)
        }
        ResumeDeliveryAddressFragment().apply {
            this@apply.arguments = arguments
            // startBenefitsFragment finds this fragment by this exact tag, so the two must match.
            this@CheckoutActivity.replaceFragment(this, "ResumeDeliveryAddressFragment")
        }

    }

    // The benefits step; the summary step posts the order again when a benefit was applied (request 1)
    fun startBenefitsFragment() {
        // Started from the summary fragment so request 1's result reaches that fragment; if no
        // fragment has that tag, nothing is launched.
        supportFragmentManager.findFragmentByTag("ResumeDeliveryAddressFragment")
            ?.startActivityForResult(Intent(this, BenefitCheckoutActivity::class.java), 1)
    }
}
