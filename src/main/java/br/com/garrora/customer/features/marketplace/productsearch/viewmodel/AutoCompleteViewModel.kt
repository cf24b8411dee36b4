/*
 * Fetches autocomplete suggestions for a product search. getSuggestionsAutoComplete passes the
 * repository API call, viewModelScope and the private MutableLiveData to launchResource, and the
 * view reads the result through autoCompletionLiveData.
 */
package br.com.garrora.customer.features.marketplace.productsearch.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.launchResource
import br.com.garrora.customer.model.marketplace.productsearch.AutocompleteResponse
import br.com.garrora.customer.features.marketplace.data.ProductRepository
import br.com.garrora.customer.ui.BaseViewModel

class AutoCompleteViewModel constructor(
    val productRepository: ProductRepository,
    application: Application
): BaseViewModel(application) {

    private val _autoCompletionLiveData = MutableLiveData<Resource<AutocompleteResponse>>()

    /**
     * Read side of _autoCompletionLiveData, built by the GetLiveData delegate; only this class can
     * post to the private field.
     */
    val autoCompletionLiveData by GetLiveData(_autoCompletionLiveData)


    /**
     * Posts the suggestions for searchKey, or the failure, to autoCompletionLiveData.
     */
    fun getSuggestionsAutoComplete(searchKey : String)  =
        launchResource(viewModelScope, _autoCompletionLiveData, { productRepository.api.getAutocompleteAsync(searchKey) })


}
