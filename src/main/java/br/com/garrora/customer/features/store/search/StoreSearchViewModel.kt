/*
 * Runs store searches through launchResource, which writes results into a private MutableLiveData.
 * The activity observes that data as searchStoreListLiveData. Each call waits 500 ms inside the
 * coroutine before it calls the API.
 */
package br.com.garrora.customer.features.store.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.launchResource
import br.com.garrora.customer.model.store.LojaListItem
import br.com.garrora.customer.repository.StoresRepository
import kotlinx.coroutines.delay

class StoreSearchViewModel(private val storesRepository: StoresRepository) : ViewModel() {

    private val _searchStoreListLiveData = MutableLiveData<Resource<List<LojaListItem>>>()
    val searchStoreListLiveData by GetLiveData(_searchStoreListLiveData)

    fun searchStoreList(searchTerm: String?) {
        launchResource(viewModelScope, _searchStoreListLiveData, {
            // The delay suspends inside viewModelScope rather than blocking the caller's thread.
            delay(500)
            storesRepository.api.run {
                // Without a term the stores are requested without a category filter
                if (searchTerm == null) {
                    // A null term falls back to the category endpoint with a null id; the activity
                    // only passes non-empty terms.
                    getStoresByCategoryIdAsync(null)
                } else {
                    getStoresByTermAsync(searchTerm)
                }
            }
        })
    }

}
