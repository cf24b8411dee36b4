/*
 * Exposes shopping tab components to the UI as a Resource. loadTabComponent first marks the
 * LiveData with loading(), then calls the use case in viewModelScope and posts its list as
 * Resource.Success.
 */
package br.com.garrora.customer.features.marketplace.store.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.features.marketplace.store.StoreBuyOnAppUseCase
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.customer.extensions.loading
import kotlinx.coroutines.launch

class StoreBuyOnAppTabContentViewModel(
    private val navigation: MarketplaceNavigation,
    private val storeBuyOnAppUseCase: StoreBuyOnAppUseCase,
) : ViewModel() {

    private val _mutableListShoppingTabComponent = MutableLiveData<Resource<List<ShoppingTabComponent>>>()

    val mutableListShoppingTabComponent by GetLiveData(_mutableListShoppingTabComponent)

    fun loadTabComponent() {
        _mutableListShoppingTabComponent.loading()

        viewModelScope.launch {
            // postValue sets the value from the coroutine on the main thread, so the success
            // replaces the loading state only once the use case has returned.
            _mutableListShoppingTabComponent.postValue(Resource.Success(storeBuyOnAppUseCase()))
        }
    }
}
