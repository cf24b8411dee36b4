/*
 * Sends a manually typed access key through the repository's request object and routes the outcome
 * to three LiveData streams: success, duplicated receipt, and the inherited error-code stream. The
 * call runs in viewModelScope, so it is cancelled when the ViewModel is cleared. Results are
 * delivered with postValue, so observers receive them on the main thread.
 */
package br.com.garrora.customer.features.benefits.receipt.typeinreceipt

import android.app.Application
import android.content.res.Resources

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.garrora.customer.Resource
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.repository.BenefitRepository
import br.com.garrora.customer.ui.BaseViewModel
import br.com.garrora.customer.utils.Result
import br.com.garrora.navigation.BenefitNavigation

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

class TypeinReceiptViewModel(
    private val benefitRepository: BenefitRepository,
    val navigation: BenefitNavigation,
    application: Application
) : BaseViewModel(application) {

    val successLiveData = MutableLiveData<Resource<Unit>>()
    val duplicatedReceiptLiveData = MutableLiveData<String>()

    fun sendReceipt(accessKey: String, resources: Resources) {
        viewModelScope.launch {
            // Builds the request object and invokes it in one step. The result is Success, Error
            // carrying an HTTP response, or Fail.
            val result = BenefitRepository.ManualReceiptRequest(benefitRepository, accessKey)()

            when (result) {
                is Result.Success -> {
                    successLiveData.postValue(Resource.Success(Unit))
                }
                is Result.Error -> {
                    val error = result.data
                    // Duplicated receipt error code
                    if (error.code() == 409) {
                        // The body can be read with string() only once. If there is no body, the
                        // localized default subtitle is used.
                        val errorMessage = error.errorBody()?.string()
                            ?: resources.getString(R.string.duplicated_receipt_dialog_subtitle)
                        duplicatedReceiptLiveData.postValue(errorMessage)
                    // Unhandled errors
                    } else {
                        errorLiveData.postValue(error.code())
                    }
                }
                is Result.Fail -> {
                    // Fail carries no HTTP status, so 0 is posted in place of a code.
                    errorLiveData.postValue(0)
                }
            }
        }
    }
}
