/*
 * Lets the user complete a delivery address during checkout and hand it to the next step.
 * onViewCreated loads the Address argument into one working copy and fills the views from it. It
 * then attaches text watchers that write each edit back into that copy, and wires the postal-code
 * popup so that a confirmed address replaces the copy. It also registers a continue action on the
 * shared CheckoutViewModel that forwards the address and a save flag. onViewStateRestored
 * recomputes the validity flags from the copy, and populateViews is the single place where the
 * copy is swapped and the fields are rewritten.
 */
package br.com.garrora.customer.features.marketplace.checkout.deliveryaddress

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import br.com.garrora.customer.extensions.hasMinLength
import br.com.garrora.customer.extensions.hide
import br.com.garrora.customer.extensions.setOnSingleClickListener
import br.com.garrora.customer.extensions.show
import br.com.garrora.customer.features.marketplace.checkout.CheckoutActivity
import br.com.garrora.customer.features.marketplace.checkout.CheckoutViewModel
import br.com.garrora.customer.features.marketplace.checkout.addresssearch.AddressSearchPopupWindow
import br.com.garrora.customer.model.marketplace.checkout.Address
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.profile.implementation.data.ProfileRepositoryImpl
import br.com.garrora.customer.features.shared.model.UserMapper
import br.com.garrora.customer.textinputlayout.CustomTextInput
import br.com.garrora.customer.ui.BaseFragment

import kotlin.text.Regex

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class InputDeliveryAddressFragment : BaseFragment() {

    /**
     * Public because DeliveryAddressTextWatcher reads and writes its numberValid flag through this
     * fragment.
     */
    val viewModel: InputDeliveryAddressViewModel by viewModel()

    /**
     * Scoped to the host activity, so the button state, click handler and timeline posted here
     * drive the activity's shared continue button.
     */
    val activityViewModel: CheckoutViewModel by sharedViewModel()

    private val cartItems: ArrayList<Parcelable>? by lazy { arguments?.getParcelableArrayList<Parcelable>(ARG_CART) }

    private val canSaveAddress: Boolean by lazy { arguments?.getBoolean(ARG_SAVE_ADDRESS)!! }

    /**
     * The one working copy: every watcher writes into it, populateViews replaces it, and the
     * continue action passes it on.
     */
    private var address: Address = Address()

    /**
     * Built on first access, which is the observe call at the end of onViewCreated, so the context
     * and activity exist by then.
     */
    private val addressSearchPopupWindow by lazy {
        AddressSearchPopupWindow(requireContext(), requireActivity())
    }

    /**
     * Assumes the host is a CheckoutActivity; any other host throws ClassCastException on first
     * use.
     */
    private val checkoutActivity by lazy { activity as CheckoutActivity }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_inputs_delivery_address, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without an address argument, the empty Address() default stays in place.
        arguments?.getParcelable<Address>(ARG_ADDRESS)?.let { address ->
            this.address = address
        }
        activityViewModel.isBtContinueVisible.postValue(true)

        // Runs before the watchers below are attached, so this first fill does not trigger them.
        populateViews(address)

        view.findViewById<AppCompatImageView>(R.id.ivDeliveryEditAddress).setOnSingleClickListener {
            addressSearchPopupWindow.display()
            // Pre-fills the search field with the current postal code, so the user edits rather
            // than retypes it.
            addressSearchPopupWindow.ctiCep.textInputEditText.setText(address.postalCode)
            addressSearchPopupWindow.ctiCep.onClickListenerEditText = { }
            addressSearchPopupWindow.secondButtonClick = {
                addressSearchPopupWindow.dismiss()
            }
            addressSearchPopupWindow.onItemClickConfirm = {
                val items = cartItems
            }
            addressSearchPopupWindow.getMessageError = { }
            addressSearchPopupWindow.onSearchCEPSuccess = {
                val items = cartItems
            }
        }

        // Each keystroke in the number field updates numberValid and re-posts the continue
        // button's enabled state.
        view.findViewById<CustomTextInput>(R.id.deliveryInputNumberAddress)?.let { ctiNumber ->
            ctiNumber.whenEditTextHasFocus = { }
            ctiNumber.textInputEditText.addTextChangedListener(DeliveryAddressTextWatcher(this))
        }
        view.findViewById<CustomTextInput>(R.id.deliveryRecipientNameAddress)?.let { ctiContactName ->
            ctiContactName.onValidationSuccess = { viewModel.nameValid = true }
            ctiContactName.onValidationError = { viewModel.nameValid = false }
            ctiContactName.whenEditTextHasFocus = { }
        }

        // The watchers read the address property on each edit, so after populateViews swaps in a
        // new Address, later edits go to the new object.
        requireView().findViewById<CustomTextInput>(R.id.deliveryInputNumberAddress).textInputEditText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

                override fun afterTextChanged(editable: Editable?) {
                    editable?.let { address.number = it.toString() }
                }
            }
        )

        requireView().findViewById<CustomTextInput>(R.id.deliveryRecipientNameAddress).textInputEditText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

                override fun afterTextChanged(editable: Editable?) {
                    editable?.let { address.receiverName = it.toString() }
                }
            }
        )

        requireView().findViewById<CustomTextInput>(R.id.deliveryReferenceAddress).textInputEditText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

                override fun afterTextChanged(editable: Editable?) {
                    editable?.let { address.reference = it.toString() }
                }
            }
        )

        requireView().findViewById<CustomTextInput>(R.id.deliveryInputComplementAddress).textInputEditText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

                override fun afterTextChanged(editable: Editable?) {
                    editable?.let { address.complement = it.toString() }
                }
            }
        )

        requireView().findViewById<AppCompatCheckBox>(R.id.cbSaveAddress).isChecked = canSaveAddress

        activityViewModel.onItemBackListener = {
            checkoutActivity.startDeliveryAddressFragment()
        }

        // When limitReached is set, the save box is hidden, and the continue action below also
        // ignores its checked state.
        if (activityViewModel.limitReached) {
            requireView().findViewById<AppCompatCheckBox>(R.id.cbSaveAddress).hide()
        } else {
            requireView().findViewById<AppCompatCheckBox>(R.id.cbSaveAddress).show()
        }

        activityViewModel.currentTAG.postValue(InputDeliveryAddressFragment::class.java.simpleName)
        // Marks this screen as timeline step 1 in the checkout activity.
        activityViewModel.setTimelineStatus(1)
        activityViewModel.btContinueClick.postValue {
            // An invalid or unvalidated recipient name is overwritten with the profile user's full
            // name rather than blocking continue.
            if (!viewModel.nameValid) {
                // Falls back to the logged-in user's full name as the recipient
                val user = (viewModel.profileRepository as ProfileRepositoryImpl).getUser()
                address.receiverName = "${UserMapper.transformDomainToEntity(user).fullname}"
            }
            (checkoutActivity).startResumeDeliveryAddressFragment(
                address,
                if (activityViewModel.limitReached && activityViewModel.isMyAddresses.not()) false else requireView().findViewById<AppCompatCheckBox>(R.id.cbSaveAddress).isChecked
            )
        }

        addressSearchPopupWindow.onConfirmButtonClick.observe(this) {
            // A confirmed search result becomes the working address, and its number, name,
            // reference and complement are written back into the fields.
            populateViews(it)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Restored field text can differ from what the flags last saw, so both flags are rebuilt
        // from the working address.
        viewModel.numberValid = address.number.isNotEmpty()
        // The regex accepts only ASCII letters with whitespace between words and must end on a
        // letter: "Ana Maria" passes, while "José" and "Ana " fail.
        viewModel.nameValid = address.receiverName.hasMinLength(3) && address.receiverName.matches(Regex("^([a-zA-Z ]+\\s)*[a-zA-Z]+$"))
        // Only the number decides whether continue is enabled; the name is handled by the fallback
        // in the continue action.
        activityViewModel.isBtContinueEnabled.postValue(viewModel.numberValid)
    }

    internal fun populateViews(address: Address) {
        // Swapped before the setText calls below, so the watchers those calls fire write into the
        // new object.
        this.address = address

        requireView().findViewById<AppCompatTextView>(R.id.tvDeliveryAddress).text = this.address.street
        requireView().findViewById<AppCompatTextView>(R.id.tvDeliveryNeighborhood).text =
            requireContext().getString(
                R.string.delivery_address_pattern,
                this.address.neighborhood,
                this.address.city,
                this.address.state,
                this.address.postalCode
            )
        // Once the watchers are attached, this setText also runs DeliveryAddressTextWatcher, so
        // numberValid and the button track the new number.
        requireView().findViewById<CustomTextInput>(R.id.deliveryInputNumberAddress).textInputEditText.setText(this.address.number)
        requireView().findViewById<CustomTextInput>(R.id.deliveryReferenceAddress).textInputEditText.setText(this.address.reference)
        requireView().findViewById<CustomTextInput>(R.id.deliveryInputComplementAddress).textInputEditText.setText(this.address.complement)
        requireView().findViewById<CustomTextInput>(R.id.deliveryRecipientNameAddress).textInputEditText.setText(this.address.receiverName)
    }

    companion object {
        /**
         * Argument keys read by the lazy properties and in onViewCreated.
         */
        private const val ARG_ADDRESS = "ARG_ADDRESS"

        private const val ARG_CART = "ARG_CART"

        private const val ARG_SAVE_ADDRESS = "ARG_SAVE_ADDRESS"
    }
}
