/*
 * Fetches the personal shopper info from the repository's API and publishes it as LiveData.
 * loadPersonalShopperInfo runs getPersonalShopperInfo in viewModelScope through launchResource,
 * and the outcome lands in _personalShopperInfo, which views observe through personalShopperInfo.
 * The LiveData starts at Loading, so observers see that state before the first load.
 */
package br.com.garrora.customer.features.marketplace.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.launchResource
import br.com.garrora.customer.features.marketplace.data.PersonalShopperRepository
import br.com.garrora.customer.model.marketplace.personalshopper.PersonalShopperInfo
import br.com.garrora.customer.ui.RefreshableComponentViewModel
import br.com.garrora.navigation.LinkAppFeatureNavigation
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase

class EShoppingPersonalShopperViewModel(
    private val repository: PersonalShopperRepository,
    navigation: MarketplaceNavigation,
    private val remoteConfig: RemoteConfigUseCase,
    val linkAppFeatureNavigation: LinkAppFeatureNavigation
) : RefreshableComponentViewModel() {

    /**
     * Typed as Resource<out PersonalShopperInfo> so that launchResource can post any Resource of
     * that type, and each load replaces the previous value.
     */
    private val _personalShopperInfo: MutableLiveData<Resource<out PersonalShopperInfo>> = MutableLiveData(Resource.Loading())
    val personalShopperInfo by GetLiveData(_personalShopperInfo)

    /**
     * Public and suspending, so a caller can await the API reply directly without going through
     * the LiveData.
     */
    suspend fun getPersonalShopperInfo() = repository.api.getPersonalShopperInfoAsync()

    /** Posts Loading, then the personal shopper's info (empty for a reply with no body) or the error's status code. */
    fun loadPersonalShopperInfo() =
        launchResource(viewModelScope, _personalShopperInfo, { getPersonalShopperInfo() ?: PersonalShopperInfo() })
}
