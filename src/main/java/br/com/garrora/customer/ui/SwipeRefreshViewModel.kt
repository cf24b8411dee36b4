/*
 * Gives subclasses a refresh indicator: each refresh() counts the call, shows refreshing, then
 * clears it after 500 ms.
 */
package br.com.garrora.customer.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class SwipeRefreshViewModel : ViewModel() {

    private val _isRefreshing = MutableLiveData<Boolean>()
    val isRefreshing: LiveData<Boolean>
        get() = _isRefreshing

    var refreshCount: Int = 0

    fun refresh() {
        viewModelScope.launch {
            refreshCount++
            _isRefreshing.postValue(true)
            delay(500L)
            _isRefreshing.postValue(false)
        }
    }
}
