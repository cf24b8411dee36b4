/*
 * Keeps the department-details header state for a swipe-to-refresh screen. The state is a LiveData
 * that starts as Resource.Loading and is published through the GetLiveData delegate. The
 * repository and navigation are public so extension functions such as getDepartmentDetailsHeader
 * can use them.
 */
package br.com.garrora.customer.features.store.departmentdetails.viewmodel

import androidx.lifecycle.MutableLiveData
import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.repository.DepartmentRepository
import br.com.garrora.customer.ui.SwipeRefreshViewModel
import br.com.garrora.navigation.MarketplaceNavigation

class DepartmentDetailsViewModel(
    val repository: DepartmentRepository,
    val marketplaceNavigation: MarketplaceNavigation
) : SwipeRefreshViewModel() {
    internal val _departmentDetailsHeader = MutableLiveData<Resource<DepartmentDetailsHeaderResource>>(Resource.Loading())
    val departmentDetailsHeader by GetLiveData(_departmentDetailsHeader)
}
