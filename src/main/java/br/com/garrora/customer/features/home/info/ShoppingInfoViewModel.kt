/*
 * Loads the mall info for ShoppingInfoActivity and publishes it as a Resource through live data.
 * The private mutable holder is written only inside getShoppingInfo, and the public value is
 * delegated to GetLiveData over it.
 */
package br.com.garrora.customer.features.home.info

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.model.info.ShoppingInfo
import br.com.garrora.customer.repository.ShoppingInfoRepository
import br.com.garrora.customer.ui.BaseViewModel
import br.com.garrora.customer.launchResource

class ShoppingInfoViewModel(
	private val shoppingInfoRepository: ShoppingInfoRepository,
	application: Application
) : BaseViewModel(application) {

	private val _shoppingInfoLiveData = MutableLiveData<Resource<ShoppingInfo>>()
	val shoppingInfoLiveData by GetLiveData(_shoppingInfoLiveData)

	/**
	 * Hands the scope, the mutable holder and the fetch block to launchResource; each call starts
	 * a new fetch.
	 */
	fun getShoppingInfo() =
		launchResource(viewModelScope, _shoppingInfoLiveData, {
			// The remote config flag selects the v2 endpoint
			val isMallInfoEnabled = shoppingInfoRepository.remoteConfigUseCase.isEnabled("is_mall_info_enabled")
			if (isMallInfoEnabled) {
				shoppingInfoRepository.api.getShoppingInfoV2()
			} else {
				shoppingInfoRepository.api.getShoppingInfo()
			}
		})
}
