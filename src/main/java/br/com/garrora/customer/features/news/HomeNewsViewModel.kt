/*
 * Loads news from the repository in a coroutine tied to the view model's lifetime and turns the
 * result into LiveData for the screen. A successful response posts its body, an error posts the
 * HTTP status code to the inherited errorLiveData, and a failure with no response posts 0. Item
 * clicks are mapped to NewsDomain and emitted for navigation.
 */
package br.com.garrora.customer.features.news

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.garrora.customer.features.news.data.HomeNewsRepository
import br.com.garrora.customer.model.home.HomeSectionNewsCarousel
import br.com.garrora.customer.ui.BaseViewModel
import br.com.garrora.customer.utils.Result

import kotlinx.coroutines.launch

import retrofit2.Response

class HomeNewsViewModel(private val repository: HomeNewsRepository, application: Application) : BaseViewModel(application) {

    private val _successLiveData = MutableLiveData<HomeNewsCarousel>()
    val successLiveData: LiveData<HomeNewsCarousel> = _successLiveData

    private val _navigationClickLiveData = MutableLiveData<NewsDomain>()
    val navigationClickLiveData: LiveData<NewsDomain> = _navigationClickLiveData

    fun loadNews() {
        viewModelScope.launch {
            when (val result = repository.getNews()) {
                is Result.Success -> run {
                    // Retrofit's body() can be null, so observers may receive null here.
                    _successLiveData.postValue((result.data as Response<HomeNewsCarousel>).body())
                }
                is Result.Error -> run {
                    // The status code of the error response is what observers of errorLiveData
                    // receive.
                    errorLiveData.postValue((result.data as Response<*>).code())
                }
                is Result.Fail -> run {
                    // A failure has no response, so 0 stands apart from any real HTTP status code.
                    errorLiveData.postValue(0)
                }
            }
        }
    }

    fun onItemClick(item: HomeSectionNewsCarousel) {
        // The value is set synchronously, so LiveData requires this method to be called on the
        // main thread.
        _navigationClickLiveData.value = item.toNewsDomain()
    }
}
