/*
 * Shows a popup where the user types a CEP and sees the matching address before confirming. Each
 * text change starts a lookup in the activity-scoped AddressSearchViewModel. Its LiveData result
 * either fills the two address labels or puts an error on the input. Confirming posts the last
 * found address to onConfirmButtonClick and dismisses the popup. The lateinit views must be
 * assigned before initViews touches them.
 */
package br.com.garrora.customer.features.marketplace.checkout.addresssearch

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import br.com.garrora.customer.model.marketplace.checkout.Address
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.textinputlayout.CustomTextInput
import br.com.garrora.customer.ui.CustomPopupWindow

import br.com.garrora.customer.extensions.unmask
import br.com.garrora.customer.extensions.hide
import br.com.garrora.customer.extensions.show

import org.koin.androidx.viewmodel.ext.android.viewModel

class AddressSearchPopupWindow(context: Context, private val fragmentActivity: FragmentActivity) :
    CustomPopupWindow(context) {

    lateinit var tvAddressTitle: AppCompatTextView
    lateinit var tvAddressSubtitle: AppCompatTextView
    lateinit var ctiCep: CustomTextInput
    lateinit var customPopupButtonOk: Button

    /**
     * Resolved lazily through Koin with the activity as owner, so anything else in that activity
     * asking for it gets the same instance.
     */
    private val viewModel: AddressSearchViewModel by fragmentActivity.viewModel()

    override val title: String = context.getString(R.string.checkout_delivery_address_search_cep)
    override val buttonText: String = context.getString(R.string.msg_continue)
    override val secondButtonText: String = context.getString(R.string.cancel)
    override val customLayoutResId: Int? = R.layout.popup_window_address_search
    /**
     * Fed with postValue, so observers receive the address asynchronously.
     */
    val onConfirmButtonClick = MutableLiveData<Address>()

    var onItemClickConfirm: (() -> Unit)? = null
    var onSearchCEPSuccess: (() -> Unit)? = null
    var getMessageError: ((String) -> Unit)? = null
    private var address: Address = Address()
    var customPopupTitle: TextView? = null
    var customPopupButtonContainer: LinearLayout? = null

    override fun initViews(um: () -> Unit, dois: () -> Unit) {
        // The confirm action hands out whatever address the last lookup left, which is an empty
        // Address after a failed search.
        super.initViews({
            onConfirmButtonClick.postValue(address)
            onItemClickConfirm?.invoke()
            this.dismiss()
        }) {
            this.display()
        }

        ctiCep.setViewModelOwner(fragmentActivity)

        // Starts a lookup with the unmasked text on each change the input reports.
        ctiCep.setOnTextChange {
            ctiCep.textInputLayoutProgress.show()
            viewModel.searchAddressByCep(ctiCep.getText().unmask())
        }

        // Clearing hides the stale address and re-checks the button against the field's validation
        // state.
        ctiCep.setOnClearCallback {
            ctiCep.textInputLayoutProgress.hide()
            this.tvAddressTitle.hide()
            this.tvAddressSubtitle.hide()
            updateConfirmButtonStatus()
        }

        // The three branches are success, failure with a status code, and a third that only shows
        // the progress indicator.
        viewModel.searchAddressLiveData.observeAsView(fragmentActivity) {
            it.response({
                // Replaced on success; a failed search clears it back to an empty Address.
                this.address = it

                this.tvAddressTitle.text = address.street
                this.tvAddressTitle.show()
                this.tvAddressSubtitle.text = context.getString(
                    R.string.checkout_delivery_address_dialog_pattern,
                    it.neighborhood, it.city, it.state
                )
                this.tvAddressSubtitle.show()
                this.updateConfirmButtonStatus()

                this.onSearchCEPSuccess?.invoke()

                ctiCep.textInputLayoutProgress.hide()
            }, {
                ctiCep.textInputLayoutProgress.hide()
                this.address = Address()
                this.tvAddressTitle.hide()
                this.tvAddressSubtitle.hide()
                customPopupButtonOk.isEnabled = false
                customPopupButtonOk.alpha = 0.4F
                // A 404 gets the invalid-CEP message and a 406 the out-of-delivery-area one. Any
                // other code falls back to the generic error.
                when (it) {
                    404 -> {
                        ctiCep.setTextError(context.getString(R.string.checkout_delivery_address_dialog_invalid_cep))
                    }
                    406 -> {
                        ctiCep.setTextError(context.getString(R.string.checkout_delivery_address_dialog_out_of_delivery_area))
                    }
                    else -> {
                        ctiCep.setTextError(context.getString(R.string.checkout_delivery_address_dialog_error))
                    }
                }
                // Reads the message back from the error view, so it must come after setTextError
                // to report the text just set.
                this.getMessageError?.invoke(ctiCep.textInputErrorText.text.toString())
                ctiCep.showError()
            }, {
                ctiCep.textInputLayoutProgress.show()
            })
        }
    }

    /**
     * Enables the button only when the CEP field reports itself validated. A disabled button is
     * dimmed to 40% opacity.
     */
    private fun updateConfirmButtonStatus() {
        if (ctiCep.fieldValidated) {
            customPopupButtonOk.isEnabled = true
            customPopupButtonOk.alpha = 1F
        } else {
            customPopupButtonOk.isEnabled = false
            customPopupButtonOk.alpha = 0.4F
        }
    }
}
