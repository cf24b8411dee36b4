/*
 * Shows the checkout's saved delivery addresses and lets the user pick one, delete one, or add a
 * new one through a search popup. On view creation it hides the activity's continue button, sets
 * timeline step 1, wires the adapter and popup callbacks, observes the address LiveData, resets
 * shared checkout flags and then loads addresses. Picking a saved address and confirming in the
 * popup both call CheckoutActivity.startResumeDeliveryAddressFragment, with false for a saved
 * address and true for one from the popup. The last loaded AddressResponse is kept in
 * addressResponse and drives the address-limit check.
 */
package br.com.garrora.customer.features.marketplace.checkout.deliveryaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import br.com.garrora.customer.extensions.hide
import br.com.garrora.customer.extensions.setOnSingleClickListener
import br.com.garrora.customer.extensions.show
import br.com.garrora.customer.features.marketplace.checkout.CheckoutActivity
import br.com.garrora.customer.features.marketplace.checkout.CheckoutViewModel
import br.com.garrora.customer.features.marketplace.checkout.addresssearch.AddressSearchPopupWindow
import br.com.garrora.customer.dialog.GarroRaDialog
import br.com.garrora.customer.model.marketplace.cart.Cart
import br.com.garrora.customer.model.marketplace.checkout.AddressResponse
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.extensions.observeOnError
import br.com.garrora.customer.extensions.observeOnLoading
import br.com.garrora.customer.extensions.observeOnSuccess
import br.com.garrora.customer.extensions.setLifecycleOwner
import br.com.garrora.customer.ui.BaseFragment

import kotlinx.android.synthetic.main.fragment_delivery_address.*

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeliveryAddressFragment : BaseFragment() {

    /**
     * Set only by the success observer; while it is null (before the first load or after an error)
     * tapping clAddCep does nothing.
     */
    var addressResponse: AddressResponse? = null

    /**
     * Lazy, so the context and activity are required only on first use, when the fragment is
     * attached.
     */
    private val addressSearchPopupWindow: AddressSearchPopupWindow by lazy {
        AddressSearchPopupWindow(requireContext(), requireActivity())
    }

    internal val cart: Cart? by lazy {
        // Null when there are no arguments or no "ARG_CART" entry.
        arguments?.getParcelable<Cart>("ARG_CART")
    }

    private val addressAdapter = AddressAdapter()

    private val activityViewModel by sharedViewModel<CheckoutViewModel>()
    private val viewModel by viewModel<DeliveryAddressViewModel>()

    internal val checkoutActivity by lazy {
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // CheckoutActivity.
        activity as CheckoutActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_delivery_address, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The continue button stays hidden on this step, because moving on happens through an
        // address tap or a popup confirm.
        activityViewModel.isBtContinueVisible.postValue(false)
        activityViewModel.setTimelineStatus(1)

        // The state view's button retries the load after an error.
        addressStateView.setOnButtonClick {
            viewModel.getAddresses()
        }

        clAddCep.setOnSingleClickListener {
            addressResponse?.let {
                // Address limit reached: warn before opening the search
                if (it.address.size >= it.totalAddress) {
                    // For example, with 3 saved addresses and totalAddress 3, the dialog appears.
                    // Proceeding sets limitReached before the search opens, so the shared view
                    // model knows the limit was passed.
                    GarroRaDialog()
                        .apply {
                            title = this@DeliveryAddressFragment.getString(R.string.title_address_limit_dialog)
                            subTitle = this@DeliveryAddressFragment.getString(R.string.subtitle_address_limit_dialog, it.totalAddress.toString())
                            onClickProceed {
                                activityViewModel.limitReached = true
                                showAddressSearchPopupWindow()
                            }
                        }.start(childFragmentManager)
                } else {
                    showAddressSearchPopupWindow()
                }
            }
        }

        // Marks the shared state as using an existing address before handing it to the activity.
        addressAdapter.itemClick = { address ->
            activityViewModel.isMyAddresses = true
            checkoutActivity.startResumeDeliveryAddressFragment(address, false)
        }

        // The delete request runs only after the user confirms; cancel does nothing.
        addressAdapter.deleteItemClick = { id ->
            GarroRaDialog()
                .apply {
                    title = this@DeliveryAddressFragment.getString(R.string.title_delete_dialog)
                    subTitle = this@DeliveryAddressFragment.getString(R.string.subtitle_delete_dialog)

                    onClickProceed(R.string.confirm) {
                        viewModel.deleteAddress(id)
                    }

                    onClickBack(R.string.cancel) { }
                }.start(childFragmentManager)
        }

        rvAddresses.apply {
            isNestedScrollingEnabled = false
            adapter = addressAdapter
            isFocusable = false
            layoutManager = LinearLayoutManager(context)
        }

        activityViewModel.currentTAG.postValue("DeliveryAddressFragment")

        // Observed with viewLifecycleOwner, so a recreated view does not keep stale observers.
        addressSearchPopupWindow.onConfirmButtonClick.observe(viewLifecycleOwner) { address ->
            checkoutActivity.startResumeDeliveryAddressFragment(address, true)
        }

        viewModel.addressesLiveData.apply {
            setLifecycleOwner(this@DeliveryAddressFragment)
            observeOnSuccess {
                addressResponse = it
                // Each success replaces the adapter's items instead of appending to them. A null
                // or empty list hides the address group. The loading state view is hidden in both
                // cases.
                if (!it.address.isNullOrEmpty()) {
                    groupAddresses.show()
                    addressAdapter.items.apply {
                        clear()
                        addAll(it.address)
                    }
                    addressAdapter.notifyDataSetChanged()
                } else {
                    groupAddresses.hide()
                }
                addressStateView.hide()
            }
            observeOnError {
                addressStateView.showStateByStatusCode(it, null)
            }
            observeOnLoading {
                addressStateView.show()
                addressStateView.showStateLoading()
            }
        }

        // Runs on every view creation, so flags set on an earlier visit (limitReached,
        // isMyAddresses, indexAddress) do not carry over.
        activityViewModel.apply {
            isMyAddresses = false
            limitReached = false
            indexAddress = null
        }

        // Called last, so all observers are in place before the first loading, success or error
        // state arrives.
        viewModel.getAddresses()
    }

    /**
     * Opens the popup and replaces its callbacks each time. Only the second button does anything
     * here, dismissing the popup. Confirmation is handled by the onConfirmButtonClick observer set
     * in onViewCreated.
     */
    private fun showAddressSearchPopupWindow() {
        addressSearchPopupWindow.apply {
            display()

            ctiCep.onClickListenerEditText = { }

            secondButtonClick = {
                addressSearchPopupWindow.dismiss()
            }

            onItemClickConfirm = { }

            getMessageError = { }

            onSearchCEPSuccess = { }
        }
    }
}
