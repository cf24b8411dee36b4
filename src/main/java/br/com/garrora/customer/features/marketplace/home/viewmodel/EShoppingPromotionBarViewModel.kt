package br.com.garrora.customer.features.marketplace.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.features.marketplace.data.EShoppingHomeRepository
import br.com.garrora.customer.launchResource
import br.com.garrora.customer.model.marketplace.home.PromotionBarResponse
import br.com.garrora.customer.ui.RefreshableComponentViewModel
import br.com.garrora.navigation.linking.Linking

class EShoppingPromotionBarViewModel(
    private val repository: EShoppingHomeRepository,
    val linking: Linking
) : RefreshableComponentViewModel() {

    /**
     * Holds the promotion bar (its deeplink text and link), starting at Loading before any fetch.
     */
    private val _promotionBarLiveData: MutableLiveData<Resource<PromotionBarResponse?>> = MutableLiveData(Resource.Loading())
    val promotionBarLiveData by GetLiveData(_promotionBarLiveData)

    /**
     * Returns the API result directly without posting it to promotionBarLiveData.
     */
    suspend fun getPromotionBar() = repository.api.getPromotionBarAsync()

    /** Posts Loading, then the promotion bar (null on a 204) or the error's status code. */
    fun loadPromotionBar() = launchResource(viewModelScope, _promotionBarLiveData, { getPromotionBar() })
}
