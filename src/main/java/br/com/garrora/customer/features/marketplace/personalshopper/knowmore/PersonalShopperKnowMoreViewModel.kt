package br.com.garrora.customer.features.marketplace.personalshopper.knowmore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.features.marketplace.data.PersonalShopperRepository

class PersonalShopperKnowMoreViewModel(val repository: PersonalShopperRepository) : ViewModel() {
    /**
     * Only the read-only personalShopperKnowMore is public; this mutable holder stays private.
     */
    private val _personalShopperKnowMore = MutableLiveData<Any>()
    val personalShopperKnowMore by GetLiveData(_personalShopperKnowMore)
}
