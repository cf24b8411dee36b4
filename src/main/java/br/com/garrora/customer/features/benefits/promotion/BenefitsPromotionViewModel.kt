package br.com.garrora.customer.features.benefits.promotion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.launchResource
import br.com.garrora.customer.features.benefits.receipt.common.ReceiptApiErrorUtils
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.benefit.BenefitPromotionBody
import br.com.garrora.customer.repository.BenefitRepository
import br.com.garrora.navigation.BenefitNavigation
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.HttpException

class BenefitsPromotionViewModel (
    private val benefitRepository: BenefitRepository,
    private val navigation: BenefitNavigation,
    private val receiptApiErrorUtils: ReceiptApiErrorUtils
) : ViewModel() {

    private val _benefitsAcceptLiveData = MutableLiveData<BenefitsAcceptResponseUIState>()
    val benefitsAcceptLiveData : LiveData<BenefitsAcceptResponseUIState>
        get() = _benefitsAcceptLiveData

    /**
     * Must be set together with cep before acceptRaffle or denyRaffle runs. In acceptRaffle a
     * missing value is caught and reported as HasErrorCode(-1); in denyRaffle it propagates to the
     * caller.
     */
    lateinit var benefit : Benefit
    lateinit var cep : String

    fun acceptRaffle() {
        viewModelScope.launch {
            // The outer assignment runs only after the try/catch finishes, so the Loading state
            // set inside is always replaced by SuccessAccept or HasErrorCode.
            _benefitsAcceptLiveData.value = try {
                _benefitsAcceptLiveData.value = BenefitsAcceptResponseUIState.Loading
                val body = BenefitPromotionBody(benefit.id, cep)
                val result = benefitRepository.api.acceptRaffle(body)
                BenefitsAcceptResponseUIState.SuccessAccept(result)
            } catch (e: Exception) {
                // HTTP failures report their status code; anything else reports -1
                if (e is HttpException) {
                val response = e.response()
                    val code = e.code()
                if (response != null) {
                    receiptApiErrorUtils.parseGenericAPIError(response)
                }
                BenefitsAcceptResponseUIState.HasErrorCode(code)
                } else {
                    BenefitsAcceptResponseUIState.HasErrorCode(-1)
                }
            }
        }
    }


    private val _benefitsResponseLiveData = MutableLiveData<Resource<ResponseBody?>>()
    val benefitsResponseLiveData by GetLiveData(_benefitsResponseLiveData)

    /**
     * Posts the refusal's loading, success or error to benefitsResponseLiveData.
     */
    fun denyRaffle() {
        val body = BenefitPromotionBody(benefit.id, cep)
        launchResource(viewModelScope, _benefitsResponseLiveData, { benefitRepository.api.denyRaffle(body) })
    }
}
