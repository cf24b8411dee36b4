package br.com.garrora.customer.features.marketplace.home.viewmodel

import androidx.lifecycle.MutableLiveData
import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.features.marketplace.data.EShoppingHomeRepository
import br.com.garrora.customer.ui.RefreshableComponentViewModel
import br.com.garrora.navigation.linking.Linking

class EShoppingPromotionBarViewModel(
    private val repository: EShoppingHomeRepository,
    private val linking: Linking
) : RefreshableComponentViewModel() {

    /**
     * Holds the promotion bar text as a String resource, starting at Loading before any fetch.
     */
    private val _promotionBarLiveData: MutableLiveData<Resource<out String>> = MutableLiveData(Resource.Loading())
    val promotionBarLiveData by GetLiveData(_promotionBarLiveData)

    /**
     * Returns the API result directly without posting it to promotionBarLiveData.
     */
    suspend fun getPromotionBar() = repository.api.getPromotionBarAsync()
}
