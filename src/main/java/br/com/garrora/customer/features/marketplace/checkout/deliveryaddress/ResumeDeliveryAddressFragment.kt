/*
 * Shows the checkout summary for a chosen delivery address and leads on to payment. Arguments
 * supply the address and a save flag, and setUpViewModels posts the checkout request through
 * ResumeDeliveryAddressViewModel. On success the observer fills the summary views and stores
 * cartItems, iframeUrl and iframeCookie, which openWebViewPayment later reads. The continue button
 * is shared through CheckoutViewModel and stays disabled until that success. Pressing it fetches
 * the time-zone alert, which either opens payment at once or first shows a deadline dialog.
 */
package br.com.garrora.customer.features.marketplace.checkout.deliveryaddress

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.garrora.customer.dialog.GarroRaDialog
import br.com.garrora.customer.extensions.setOnSingleClickListener
import br.com.garrora.customer.model.marketplace.cart.CartItem
import br.com.garrora.customer.features.marketplace.checkout.CheckoutActivity
import br.com.garrora.customer.features.marketplace.checkout.CheckoutViewModel
import br.com.garrora.customer.features.marketplace.checkout.WebViewCheckoutFragment
import br.com.garrora.customer.model.marketplace.cart.AlertTimeZone
import br.com.garrora.customer.model.marketplace.cart.Totalizers
import br.com.garrora.customer.model.marketplace.checkout.Address
import br.com.garrora.customer.model.marketplace.checkout.CheckoutDataResponse
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.ui.BaseFragment
import br.com.garrora.customer.extensions.replaceFragment
import br.com.garrora.customer.extensions.observeOnError
import br.com.garrora.customer.extensions.observeOnLoading
import br.com.garrora.customer.extensions.observeOnSuccess
import br.com.garrora.customer.extensions.setLifecycleOwner
import br.com.garrora.customer.extensions.mask
import br.com.garrora.customer.extensions.hide
import br.com.garrora.customer.extensions.show
import kotlinx.android.synthetic.main.fragment_resume_delivery_address.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResumeDeliveryAddressFragment : BaseFragment() {

    /**
     * Scoped to the hosting activity, so indexAddress, the continue-button LiveData, currentTAG
     * and onItemBackListener are shared with the other checkout fragments.
     */
    private val activityViewModel: CheckoutViewModel by sharedViewModel()
    private val viewModel: ResumeDeliveryAddressViewModel by viewModel()
    /**
     * requireArguments throws if the fragment has no arguments; a missing key reads as false.
     */
    private val canSaveAddress by lazy { requireArguments().getBoolean("ARG_SAVE_ADDRESS") }
    /**
     * The cast throws if the host is not a CheckoutActivity.
     */
    private val checkoutActivity by lazy { activity as CheckoutActivity }

    /**
     * Replaced in onViewCreated when ARG_ADDRESS holds an Address; otherwise it stays a default
     * Address().
     */
    var address: Address = Address()

    /**
     * These three are assigned only in the checkout success observer. Reading them earlier throws,
     * which is why the edit-address click checks isInitialized.
     */
    private lateinit var cartItems: List<CartItem>
    private lateinit var iframeUrl: String
    private lateinit var iframeCookie: List<String>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_resume_delivery_address, container, false)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // On request 1 with RESULT_OK, checkout data is re-posted with the shared index and
        // canSaveAddress forced to false.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK)
            viewModel.postCheckoutData(activityViewModel.indexAddress, address, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before setUpViewModels, which reads address.index and sends address.
        arguments?.getParcelable<Address>("ARG_ADDRESS")?.let {
            address = it
        }

        setUpViewModels()

        // Inside run, names such as currentTAG, indexAddress and btContinueClick resolve on
        // activityViewModel, so the fragment must be named as this@ResumeDeliveryAddressFragment.
        activityViewModel.run {
            currentTAG.postValue(
                if (isMyAddresses) "ResumeDeliveryAddressAlternativeFragment"
                else "ResumeDeliveryAddressFragment"
            )

            val checkoutLiveData = viewModel.checkoutLiveData
            checkoutLiveData.setLifecycleOwner(this@ResumeDeliveryAddressFragment)
            checkoutLiveData.observeOnLoading {
                summaryStateView.show()
                summaryStateView.showStateLoading()
            }
            // Any error code goes to the state view; its button (set below) retries by calling
            // setUpViewModels.
            checkoutLiveData.observeOnError { code: Int ->
                summaryStateView.showStateByStatusCode(code, null)
            }
            checkoutLiveData.observeOnSuccess { data: CheckoutDataResponse ->
                summaryStateView.hide()
                cartItems = data.allItems
                iframeUrl = data.iframeUrl
                iframeCookie = data.iframeCookie

                // An index returned by the server overwrites the shared one; a null index keeps
                // the current value.
                data.indexAddress?.let {
                    indexAddress = it
                }

                // The listener is set again on every success, and the dialog gets its own
                // ArrayList copy of the items.
                tvCartItemsCount.setOnSingleClickListener {
                    val summaryDialog = SummaryCheckoutDialog.newInstance(ArrayList(data.allItems), data.couponMessage, data.totalizers)
                    summaryDialog.show(parentFragmentManager, "")
                }

                // The count picks the plural form and is also the format argument; for example, 3
                // items gives the form for 3 with 3 inserted.
                tvCartItemsCount.text = resources.getQuantityString(
                    R.plurals.cart_items_count, cartItems.size, cartItems.size
                )

                // Totalizers are looked up by id; when none matches, the text is set to null.
                tvCartTotalPrice.text =
                    data.totalizers.find { it.id == Totalizers.Id.ITEMS.value }?.value

                tvCep.text = address.postalCode.mask("#####-###")

                val shippingTotalizer =
                    data.totalizers.find { it.id == Totalizers.Id.SHIPPING.value }
                tvShippingPrice.text = shippingTotalizer?.value

                tvTotal.text = data.value

                if (!data.multipleSellerAlert.isNullOrEmpty()) {
                    clMultipleSellersWarning.show()
                    tvMultipleSellersWarning.text = data.multipleSellerAlert
                } else
                    clMultipleSellersWarning.hide()

                // Only exactly 0 hides the card. A null benefitsResume makes the comparison false,
                // so the card is shown.
                if (data.benefitsResume?.availableBenefits == 0) {
                    includeCardBenefit.hide()
                } else {
                    includeCardBenefit.show()
                    // The id is lowercased first, so any casing of "discounts" matches. With a
                    // match the card is shown selected at elevation 6 with the discount name and
                    // value; without one it is unselected, flat and labelled to see benefits.
                    val nameBeneficio = data.totalizers.find { it.id.lowercase() == "discounts" }

                    if (nameBeneficio != null && data.totalizers
                            .contains(nameBeneficio)
                    ) {
                        tvTitleBenefit.text = nameBeneficio.name
                        tvValueBenefit.text = nameBeneficio.value
                        tvSeeChangeBenefit.text = getString(R.string.button_change_benefit)
                        textDescriptionBenefit.text = data.benefitsResume?.title
                        textSubtitleBenefit.text = data.benefitsResume?.subtitle
                        imageIconBenefit.isSelected = true
                        benefitCard.isSelected = true
                        includeCardBenefit.elevation = 6f
                        groupDataBenefit.show()
                    } else {
                        textDescriptionBenefit.text = data.benefitsResume?.title
                        textSubtitleBenefit.text = data.benefitsResume?.subtitle
                        tvSeeChangeBenefit.text = getString(R.string.button_see_benefit)
                        imageIconBenefit.isSelected = false
                        benefitCard.isSelected = false
                        includeCardBenefit.elevation = 0f
                        groupDataBenefit.hide()
                    }

                    includeCardBenefit.setOnClickListener {
                        checkoutActivity.startBenefitsFragment()
                    }
                }

                // Pressing continue now fetches the time-zone alert instead of paying directly;
                // the button is enabled only here, after it was set to false below.
                btContinueClick.postValue {
                    viewModel.getAlertTimeZone()
                }
                isBtContinueEnabled.postValue(true)
            }

            val alertTimeZoneLiveData = viewModel.alertTimeZoneLiveData
            alertTimeZoneLiveData.setLifecycleOwner(this@ResumeDeliveryAddressFragment)
            // An active alert goes straight to payment. Otherwise a dialog joins textTop and
            // textBottom with a blank line, and proceeding from it also opens payment.
            alertTimeZoneLiveData.observeOnSuccess { data: AlertTimeZone? ->
                if (data!!.active) {
                    openWebViewPayment()
                } else {
                    GarroRaDialog().apply {
                        title = this@ResumeDeliveryAddressFragment.getString(R.string.deadline_message_dialog)
                        subTitle = "${data.message.textTop}\n\n${data.message.textBottom}"
                        onClickProceed(onClickProceed = {
                            openWebViewPayment()
                        })
                    }.start(childFragmentManager)
                }
            }

            // Marks the checkout timeline as step 2.
            setTimelineStatus(2)
        }

        // The retry re-runs the whole request, including the my-addresses index copy.
        summaryStateView.setOnButtonClick {
            setUpViewModels()
        }

        // Before the first success the cart is unknown, so an empty list is passed instead.
        ivResumeDeliveryEditAddress.setOnSingleClickListener {
            checkoutActivity.startInputDeliveryFragment(
                address, if (::cartItems.isInitialized) cartItems else emptyList(), canSaveAddress
            )
        }

        tvResumeDeliveryAddress.text = address.street

        // The format arguments are neighborhood, city, state and postal code, in that order.
        tvResumeDeliveryNeighborhood.text = requireContext().getString(
            R.string.delivery_address_pattern,
            address.neighborhood,
            address.city,
            address.state,
            address.postalCode
        )

        tvResumeDeliveryComplement.text = requireContext().getString(
            R.string.resume_delivery_address_pattern,
            address.number,
            address.complement,
            address.reference,
            address.receiverName
        )

        // Back returns to the address list. The continue button is shown but disabled until
        // checkout data arrives.
        activityViewModel.run {
            onItemBackListener = {
                checkoutActivity.startDeliveryAddressFragment()
            }
            isBtContinueVisible.postValue(true)
            isBtContinueEnabled.postValue(false)
        }
    }

    // Opens the payment web view with the cart items, the iframe cookies and the iframe URL
    private fun openWebViewPayment() {
        // Bundle needs ArrayList for list arguments, so both lists are copied. The three lateinit
        // fields must already be set by a checkout success.
        val bundle = Bundle().apply {
            putParcelableArrayList("ARG_CART", ArrayList(cartItems))
            putStringArrayList("ARG_IFRAME_COOKIE", ArrayList(iframeCookie))
            putString("ARG_IFRAME_URL", iframeUrl)
        }
        val webViewCheckoutFragment = WebViewCheckoutFragment()
        webViewCheckoutFragment.arguments = bundle

        checkoutActivity.replaceFragment(webViewCheckoutFragment, "WebViewCheckoutFragment")
    }

    /**
     * In the my-addresses flow the address's own index first replaces the shared one. The index is
     * sent only when canSaveAddress is true, and saving is requested only when no shared index
     * exists. For example, with canSaveAddress true and a null index, the request sends null and
     * saves; with index "2" it sends "2" and does not save; with canSaveAddress false it sends
     * null and does not save.
     */
    fun setUpViewModels() {
        if (activityViewModel.isMyAddresses) {
            address.index?.let {
                activityViewModel.indexAddress = it
            }
        }

        viewModel.postCheckoutData(
            indexAddress = if (canSaveAddress) activityViewModel.indexAddress else null,
            address = address,
            canSaveAddress = activityViewModel.indexAddress.isNullOrEmpty() && canSaveAddress
        )
    }
}
