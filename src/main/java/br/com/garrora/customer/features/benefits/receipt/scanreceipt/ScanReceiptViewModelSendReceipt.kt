package br.com.garrora.customer.features.benefits.receipt.scanreceipt

import android.content.res.Resources

import br.com.garrora.customer.repository.BenefitRepository
import br.com.garrora.customer.utils.Result

/**
 * A successful body goes to successLiveData, an HTTP error code to errorLiveData, and 0 when no
 * HTTP response exists. postValue lets this run on any dispatcher.
 */
suspend fun ScanReceiptViewModel.sendReceipt(qrCode: String?, resources: Resources) {
        when (val response = BenefitRepository.ReceiptRequest(benefitRepository, qrCode.orEmpty())()) {
            is Result.Success -> successLiveData.postValue(response.data.body()?.toString())
            is Result.Error -> when (response.data.code()) {
                409 -> {
                    //Código de erro vindo da API - 409 Conflict
                    receiptApiErrorUtils.parseGenericAPIError(response.data)
                    errorLiveData.postValue(response.data.code())
                }
                422 -> {
                    //Código de erro vindo da API - 422 Unprocessable Entity
                    val converter = receiptApiErrorUtils.retrofit
                        .responseBodyConverter<Any>(Any::class.java, arrayOf<Annotation>())
                    // The parsed error body is discarded and parse failures are ignored
                    try {
                        // When errorBody is null, no conversion is tried and the code is still
                        // posted.
                        response.data.errorBody()?.let { converter.convert(it) }
                    } catch (e: Exception) {
                    }
                    errorLiveData.postValue(response.data.code())
                }
                412 -> {
                    //Código de erro vindo da API - 412 Precondition failed
                    val converter = receiptApiErrorUtils.retrofit
                        .responseBodyConverter<Any>(Any::class.java, arrayOf<Annotation>())
                    // The parsed error body is discarded and parse failures are ignored
                    try {
                        response.data.errorBody()?.let { converter.convert(it) }
                    } catch (e: Exception) {
                    }
                    errorLiveData.postValue(response.data.code())
                }
                else -> errorLiveData.postValue(response.data.code())
            }
            is Result.Fail -> errorLiveData.postValue(0)
        }
}
