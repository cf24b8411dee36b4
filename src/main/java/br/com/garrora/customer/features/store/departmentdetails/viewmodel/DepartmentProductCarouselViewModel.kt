/*
 * Holds one product carousel's state for a refreshable component, as a LiveData that starts as
 * Resource.Loading and is exposed through GetLiveData. The section number is fixed at
 * construction, and getDepartmentProductCarousel sends it with each request.
 */
package br.com.garrora.customer.features.store.departmentdetails.viewmodel

import androidx.lifecycle.MutableLiveData
import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.repository.DepartmentRepository
import br.com.garrora.customer.ui.RefreshableComponentViewModel
import br.com.garrora.navigation.MarketplaceNavigation

class DepartmentProductCarouselViewModel(
    val repository: DepartmentRepository,
    val navigation: MarketplaceNavigation,
    val section: Int
) : RefreshableComponentViewModel() {

    internal val _productCarousel = MutableLiveData<Resource<ProductCarouselResource>>(Resource.Loading())
    val productCarousel by GetLiveData(_productCarousel)
}
