/*
 * Fetches the department list, turns each entry into a parsed object with FixtureDepartment, and
 * exposes the result through departmentList, which starts in Loading. loadDepartmentList runs the
 * fetch through launchResource in viewModelScope.
 */
package br.com.garrora.customer.features.marketplace.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.launchResource
import br.com.garrora.customer.repository.DepartmentRepository
import br.com.garrora.customer.ui.RefreshableComponentViewModel
import br.com.garrora.navigation.StoreNavigation

class EShoppingDepartmentListViewModel(
    private val departmentRepository: DepartmentRepository,
    val storeNavigation: StoreNavigation,
) : RefreshableComponentViewModel() {

    private val _departmentList = MutableLiveData<Resource<List<Any>?>>(Resource.Loading())
    val departmentList: LiveData<Resource<List<Any>?>> by GetLiveData(_departmentList)

    /**
     * Each API entry is mapped one to one, so the result keeps the API's size and order. An empty
     * API list yields an empty result.
     */
    suspend fun getDepartmentList(): List<Any> {
        return departmentRepository.api.getDepartments().map {
            FixtureDepartment().parse<Any>(it)
        }
    }

    /** Posts Loading, then the parsed departments or the error's status code. */
    fun loadDepartmentList() = launchResource(viewModelScope, _departmentList, { getDepartmentList() })
}
