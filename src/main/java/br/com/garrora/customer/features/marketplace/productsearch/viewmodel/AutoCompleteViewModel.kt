package br.com.garrora.customer.features.marketplace.productsearch.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.model.marketplace.productsearch.AutocompleteResponse
import br.com.garrora.customer.features.marketplace.data.ProductRepository
import br.com.garrora.customer.ui.BaseViewModel

class AutoCompleteViewModel constructor(
    val productRepository: ProductRepository,
    application: Application
): BaseViewModel(application) {

    private val _autoCompletionLiveData = MutableLiveData<Resource<AutocompleteResponse>>()

    val autoCompletionLiveData by GetLiveData(_autoCompletionLiveData)


    /**
     * Returns the API result straight to the caller; nothing here posts it to
     * autoCompletionLiveData, so its observers receive no suggestions.
     */
    suspend fun getSuggestionsAutoComplete(searchKey : String)  =
        productRepository.api.getAutocompleteAsync(searchKey)


}
