/*
 * Loads a checkout receipt and the marketplace promotion through launchResource, and each load
 * publishes its Resource into its own private MutableLiveData, which is exposed through a
 * GetLiveData delegate. The two loads are independent: either can be called alone or in any order,
 * and each writes only to its own stream.
 */
package br.com.garrora.customer.features.marketplace.checkout.receipt

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.model.marketplace.receipt.entity.PromotionResponse
import br.com.garrora.customer.model.marketplace.receipt.entity.ReceiptResponse
import br.com.garrora.customer.launchResource
import br.com.garrora.customer.features.marketplace.data.CheckoutRepository
import br.com.garrora.customer.features.marketplace.data.MarketplacePromotionRepository
import br.com.garrora.promotions.shared.navigation.PromotionNavigation

import com.orhanobut.hawk.Hawk

@Suppress("UNCHECKED_CAST")
class ReceiptViewModel(private val checkoutRepository: CheckoutRepository, private val mktPromotionRepository: MarketplacePromotionRepository, val promotionNavigation: PromotionNavigation) : ViewModel() {

    private val _successReceiptLiveData = MutableLiveData<Resource<ReceiptResponse>>()
    val successReceiptLiveData by GetLiveData(_successReceiptLiveData)

    private val _successPromotionLiveData = MutableLiveData<Resource<PromotionResponse>>()
    val successPromotionLiveData by GetLiveData(_successPromotionLiveData)

    fun loadReceipt(codeId: String) {
        // The cast only changes the declared payload to a nullable ReceiptResponse; the
        // class-level @Suppress silences the unchecked warning this cast produces.
        launchResource(viewModelScope, _successReceiptLiveData as MutableLiveData<Resource<ReceiptResponse?>>, {
            // Coupon id stored locally by the benefit storage
            val coupon = Hawk.get<String>("COUPON_ID")
            // The request sends codeId together with the coupon read just above, so the coupon has
            // to be stored before loadReceipt is called if it is to be included.
            checkoutRepository.api.getReceiptAsync(codeId, coupon)
        })
    }

    fun loadPromotion() {
        launchResource(viewModelScope, _successPromotionLiveData, {
            mktPromotionRepository.api.getPromotionAsync()
        })
    }
}
