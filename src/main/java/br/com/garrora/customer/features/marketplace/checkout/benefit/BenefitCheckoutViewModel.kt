/*
 * Loads the benefits for the cart id in CartLocalStorage into getBenefitLiveData, then matches
 * chosen coupon codes against that loaded list and posts the chosen benefit's id to the cart, with
 * the outcome in applyBenefitLiveData. Both requests run through launchResource on viewModelScope
 * and call the extensions that use checkoutRepository.api, so applying needs a prior successful
 * load. The applied coupon id is kept in Hawk under a single key.
 */
package br.com.garrora.customer.features.marketplace.checkout.benefit

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.launchResource
import br.com.garrora.customer.model.marketplace.benefit.Benefit
import br.com.garrora.customer.model.marketplace.benefit.BenefitCheckoutBody
import br.com.garrora.customer.model.marketplace.benefit.BenefitCheckoutResponse
import br.com.garrora.customer.model.marketplace.benefit.BenefitCheckoutResponseBody
import br.com.garrora.customer.model.marketplace.benefit.SelectedBenefit
import com.orhanobut.hawk.Hawk
import br.com.garrora.customer.data.source.CartLocalStorage
import br.com.garrora.customer.features.marketplace.data.BenefitCheckoutRepository
import br.com.garrora.customer.features.marketplace.data.CheckoutRepository
import br.com.garrora.customer.ui.BaseViewModel

class BenefitCheckoutViewModel(

    // Module

    val checkoutRepository: CheckoutRepository,
    val cartLocalStorage: CartLocalStorage,
    val benefitCheckoutRepository: BenefitCheckoutRepository,
    application: Application

) : BaseViewModel(application) {

    // Data

    private val _getBenefitLiveData = MutableLiveData<Resource<BenefitCheckoutResponse>>()
    val getBenefitLiveData by GetLiveData(_getBenefitLiveData)

    val _applyBenefitLiveData = MutableLiveData<Resource<BenefitCheckoutResponseBody>>()
    val applyBenefitLiveData by GetLiveData(_applyBenefitLiveData)

    // The benefits of the stored cart; nothing is asked without a cart
    @Suppress("UNCHECKED_CAST")
    fun loadBenefit() {
        // The String argument makes the inner call the suspend extension loadBenefit(cartId), not
        // this method; the cast only widens the type argument to nullable so it fits
        // launchResource.
        cartLocalStorage.cartId?.let { cartId ->
            launchResource(viewModelScope, _getBenefitLiveData as MutableLiveData<Resource<BenefitCheckoutResponse?>>, { loadBenefit(cartId) })
        }
    }

    // Applies the first selected benefit (by coupon code); an empty selection sends an empty id
    @Suppress("UNCHECKED_CAST")
    fun applyBenefit(couponCodes: List<String>) {
        // Codes are looked up only in the last successful load; otherwise this list is empty.
        val benefits = (getBenefitLiveData.value as? Resource.Success)?.data?.benefits.orEmpty()
        // This return leaves applyBenefit itself: if any code matches zero or several benefits,
        // nothing is sent, so codes [A, B] with B not loaded send no request.
        val selected = couponCodes.map { code -> benefits.singleOrNull { it.couponCode == code } ?: return }
        cartLocalStorage.cartId?.let { cartId ->
            val body = BenefitCheckoutBody(if (selected.isEmpty()) "" else selected.first().id)
            // With two arguments this calls the suspend extension, not this method.
            launchResource(viewModelScope, _applyBenefitLiveData as MutableLiveData<Resource<BenefitCheckoutResponseBody?>>, { applyBenefit(cartId, body) })
        }
    }

    // The benefits of the list that are already applied to the cart
    fun getCurrentBenefits(selectedBenefits: List<SelectedBenefit>?, benefits: List<Benefit>): List<Benefit> =
        benefits.filter { benefit -> selectedBenefits.orEmpty().any { it.couponCode == benefit.couponCode } }

    // The applied coupon, sent with the receipt request
    fun storeCouponId(couponId: String) {
        Hawk.put(COUPON_ID, couponId)
    }

    fun deleteCouponId() {
        Hawk.delete(COUPON_ID)
    }

    private companion object {
        /**
         * One key shared by storeCouponId and deleteCouponId; each put replaces any earlier value.
         */
        const val COUPON_ID = "COUPON_ID"
    }

}
