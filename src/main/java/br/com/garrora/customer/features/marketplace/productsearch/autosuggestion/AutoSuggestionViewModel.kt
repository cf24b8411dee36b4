/*
 * Runs two requests for a query at once and posts their joined results to suggestions as each one
 * finishes. Each request appends to its own list, and each post is completions followed by
 * suggestions, so the second to finish posts both. search calls cancelRequests first, which stops
 * both jobs and empties both lists for the new query.
 */
package br.com.garrora.customer.features.marketplace.productsearch.autosuggestion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.model.marketplace.productsearch.AutoSuggestionItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AutoSuggestionViewModel(
    private val useCase: AutoSuggestionUseCase
) : ViewModel() {

    private val _suggestions = MutableLiveData<List<AutoSuggestionItem>>()
    val suggestions: LiveData<List<AutoSuggestionItem>> by GetLiveData(_suggestions)

    private var autoCompleteJob: Job? = null
    private var autoSuggestionJob: Job? = null

    /**
     * These lists only grow until cancelRequests clears them, so calling a getter twice for one
     * query would repeat items.
     */
    private val autoCompleteList = mutableListOf<AutoSuggestionItem>()
    private val autoSuggestionList = mutableListOf<AutoSuggestionItem>()

    fun cancelRequests() {
        // A cancelled job's pending call throws CancellationException, which runCatching catches
        // as a failure, so onSuccess posts nothing.
        autoCompleteJob?.cancel()
        autoSuggestionJob?.cancel()
        autoCompleteList.clear()
        autoSuggestionList.clear()
    }

    /**
     * Drops the last query's requests and lists, then posts the completions and the suggestions
     * of [searchQuery] as each arrives; a failed request posts nothing.
     */
    fun search(searchQuery: String) {
        cancelRequests()
        autoCompleteJob = viewModelScope.launch {
            runCatching { getAutoComplete(searchQuery) }.onSuccess { _suggestions.value = it }
        }
        autoSuggestionJob = viewModelScope.launch {
            runCatching { getAutoSuggestion(searchQuery) }.onSuccess { _suggestions.value = it }
        }
    }

    suspend fun getAutoComplete(searchQuery: String): List<AutoSuggestionItem> {
        autoCompleteList.addAll(useCase.getAutoComplete(searchQuery))

        // If suggestions came first with 2 items and now 3 completions arrive, this returns those
        // 3 followed by the 2.
        return autoCompleteList + autoSuggestionList
    }

    suspend fun getAutoSuggestion(searchQuery: String): List<AutoSuggestionItem> {
        autoSuggestionList.addAll(useCase.productRepository.api.getAutoSuggestionAsync(searchQuery))

        return autoCompleteList + autoSuggestionList
    }
}
