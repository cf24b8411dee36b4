/*
 * Loads store info for a screen. getStoreInfo passes a request to launchResource, which publishes
 * Resource states into a private MutableLiveData that is exposed read-only as storeInfoData. The
 * repository decides on each call whether the new or the old store services API answers. The
 * design-system flag is read once, when the view model is built.
 */
package br.com.garrora.customer.features.marketplace.storeinfo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.launchResource
import br.com.garrora.customer.features.marketplace.data.MarketplaceStoresRepository
import br.com.garrora.customer.model.marketplace.store.StoreInfo
import br.com.garrora.customer.model.marketplace.store.StoreInfoType
import br.com.garrora.remoteconfig.implementation.domain.IsBenefitsNewDesignSystemEnabledUseCaseImpl
import br.com.garrora.remoteconfig.shared.domain.IsBenefitsNewDesignSystemEnabledUseCase

class StoreInfoViewModel(
    private val repository: MarketplaceStoresRepository,
    isBenefitsNewDesignSystemEnabledUseCase: IsBenefitsNewDesignSystemEnabledUseCase
) : ViewModel() {
    /**
     * The injected use case must be an IsBenefitsNewDesignSystemEnabledUseCaseImpl, or
     * construction throws ClassCastException.
     */
    val isNewDs = (isBenefitsNewDesignSystemEnabledUseCase as IsBenefitsNewDesignSystemEnabledUseCaseImpl).invoke()

    companion object {
        fun sendStoreInfoScreenEvent(storeList: List<Any?>) {
            // Each element is cast to StoreInfo as it is searched, so a non-StoreInfo element
            // before the first STORE entry throws; null elements also fail the cast.
            val info = storeList.find {
                    (it as StoreInfo).type == StoreInfoType.STORE
                } as StoreInfo?
            info?.titleItem
        }
    }

    private val _storeInfoData = MutableLiveData<Resource<List<StoreInfo>>>()
    val storeInfoData: LiveData<Resource<List<StoreInfo>>> by GetLiveData(_storeInfoData)

    fun getStoreInfo(lucName: String) {
        // The block runs inside launchResource, so the repository flag is checked again on every
        // call.
        launchResource(viewModelScope, _storeInfoData, {
            if (repository.isNewStoreServices()) {
                repository.newApi.getStoreInfoAsync(lucName)
            } else {
                repository.api.getStoreInfoAsync(lucName)
            }
        })
    }
}
