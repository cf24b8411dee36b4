/*
 * Mirrors whether the street-number field is empty into the fragment's numberValid flag, and posts
 * that flag to the shared checkout view model as the continue button's enabled state.
 */
package br.com.garrora.customer.features.marketplace.checkout.deliveryaddress

import android.text.Editable
import android.text.TextWatcher

class DeliveryAddressTextWatcher (
    private val fragment: InputDeliveryAddressFragment
) : TextWatcher{

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.viewModel.numberValid = !s.isNullOrEmpty()
        fragment.activityViewModel.isBtContinueEnabled.postValue(fragment.viewModel.numberValid)
    }

    override fun afterTextChanged(editable: Editable?) {
        // Do nothing
    }

}
