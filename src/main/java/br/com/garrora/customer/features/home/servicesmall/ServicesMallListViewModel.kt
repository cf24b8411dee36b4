/*
 * Fetches the mall services list in viewModelScope and reports it through LiveData. It posts a
 * loading flag first, then either the list on successLiveData or a status code on errorLiveData.
 */
package br.com.garrora.customer.features.home.servicesmall

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.model.mallservices.ServicesMallList
import br.com.garrora.customer.repository.ServicesMallRepository
import br.com.garrora.customer.ui.BaseViewModel
import br.com.garrora.customer.utils.Result
import kotlinx.coroutines.launch

class ServicesMallListViewModel(
    private val servicesMallRepository: ServicesMallRepository,
    application: Application
) : BaseViewModel(application) {

  val successLiveData = MutableLiveData<List<ServicesMallList>>()

  fun getMallsServices() {
    // Only true is posted here; this method never resets the loading flag once the result arrives.
    loadingLiveData.postValue(true)
    viewModelScope.launch {
      when (val result = servicesMallRepository.makeServicesMallRequest()) {
        is Result.Success -> {
          successLiveData.postValue(result.data.body() as List<ServicesMallList>?)
        }
        is Result.Error -> {
          errorLiveData.postValue(result.data.code())
        }
        is Result.Fail -> {
          // Fail has no response to read, so 0 is posted, whereas Error posts the response's HTTP
          // code.
          errorLiveData.postValue(0)
        }
      }
    }
  }
}
