/*
 * Holds the know-more info list for its screen. loadPersonalShopperKnowMore passes viewModelScope,
 * the private MutableLiveData as target and the repository API call to launchResource. Observers
 * read the result through the read-only personalShopperKnowMore, which wraps the list in a
 * Resource.
 */
package br.com.garrora.customer.features.marketplace.personalshopper.knowmore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.launchResource
import br.com.garrora.customer.model.marketplace.personalshopper.PersonalShopperKnowMoreInfo
import br.com.garrora.customer.features.marketplace.data.PersonalShopperRepository

class PersonalShopperKnowMoreViewModel(val repository: PersonalShopperRepository) : ViewModel() {
    private val _personalShopperKnowMore = MutableLiveData<Resource<List<PersonalShopperKnowMoreInfo>>>()
    val personalShopperKnowMore by GetLiveData(_personalShopperKnowMore)

    fun loadPersonalShopperKnowMore() {
        launchResource(viewModelScope, _personalShopperKnowMore, { repository.api.getPersonalShopperKnowMoreAsync() })
    }
}
