/*
 * Holds the department store carousel state, which starts as loading. The repository and
 * navigation are public, so extension functions such as getStoresByDepartment can reach them from
 * outside the class.
 */
package br.com.garrora.customer.designsystem.components.marketplace.storesbydepartment.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.designsystem.components.marketplace.storesbydepartment.core.data.model.StoresByDepartmentResponseItem
import br.com.garrora.customer.designsystem.components.marketplace.storesbydepartment.core.data.repository.StoresByDepartmentRepository
import br.com.garrora.customer.ui.RefreshableComponentViewModel
import br.com.garrora.navigation.MarketplaceNavigation

internal class StoresByDepartmentViewModel(
    val repository: StoresByDepartmentRepository,
    val navigation: MarketplaceNavigation,
) : RefreshableComponentViewModel() {

    /**
     * Starts as Resource.Loading, so observers see a loading state before any result is set.
     */
    private val _storeCarouselResponse = MutableLiveData<Resource<List<StoresByDepartmentResponseItem>>>(Resource.Loading())
    val storeCarouselResponse by GetLiveData(_storeCarouselResponse)
}
