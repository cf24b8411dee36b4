/*
 * Sends a receipt to the benefit backend in one of three forms (a PDF stream, a bitmap with an
 * access key, or a bare photo bitmap) and mirrors each call's progress in a single view state held
 * in stateUiLocal. Each public method hands launch a block that first writes LOADING and then does
 * the network work, plus onSuccess and onError handlers. On success the state becomes SUCCESS
 * carrying Unit. On error it becomes ERROR with an ErrorMessage built from errors.message,
 * errors.title and the code.
 */
package br.com.garrora.customer.features.benefits.receipt.upload

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import br.com.garrora.bifrost.shared.data.Errors
import br.com.garrora.customer.base.BaseStateUI
import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.customer.repository.BenefitRepository
import br.com.garrora.navigation.BenefitNavigation
import co.callarel.apolo.core.components.viewstate.ErrorMessage
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates
import java.io.InputStream
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The state starts as INITIAL with no data and no error, and each method replaces only viewState
 * through copy.
 */
class AllosUploadReceiptViewModel(
    private val repository: BenefitRepository,
    private val navigation: BenefitNavigation
) : BaseViewModel<AllosUploadReceiptState>(
    AllosUploadReceiptState(viewState = ViewStates(Status.INITIAL, null, null))
) {

    fun uploadPdf(pdfInputStream: InputStream) {
        // LOADING is written inside the block, before the repository call, so the screen shows
        // progress for the whole upload; the repository result is dropped and only SUCCESS with
        // Unit is kept.
        launch(
            block = {
                stateUiLocal.value = stateUiLocal.value.copy(viewState = ViewStates(Status.LOADING, null, null))
                repository.uploadPdf(pdfInputStream)
            },
            onSuccess = {
                stateUiLocal.value = stateUiLocal.value.copy(viewState = ViewStates(Status.SUCCESS, Unit, null))
            },
            onError = { code: Int?, errors: Errors, message: String? ->
                stateUiLocal.value = stateUiLocal.value.copy(
                    viewState = ViewStates(Status.ERROR, null, ErrorMessage(errors.message, errors.title, code))
                )
            }
        )
    }

    fun updateReceipt(bitmap: Bitmap, accessKey: String){
        // The bitmap and accessKey go to the repository together, and the handlers map the outcome
        // exactly as uploadPdf does.
        launch(
            block = {
                stateUiLocal.value = stateUiLocal.value.copy(viewState = ViewStates(Status.LOADING, null, null))
                repository.updateReceipt(bitmap, accessKey)
            },
            onSuccess = {
                stateUiLocal.value = stateUiLocal.value.copy(viewState = ViewStates(Status.SUCCESS, Unit, null))
            },
            onError = { code: Int?, errors: Errors, message: String? ->
                stateUiLocal.value = stateUiLocal.value.copy(
                    viewState = ViewStates(Status.ERROR, null, ErrorMessage(errors.message, errors.title, code))
                )
            }
        )
    }

    fun uploadPhoto(bitmap: Bitmap){
        // Unlike the other two methods, this one builds the request itself: a fixed "upload
        // documents" form part plus a multipart file from repository.uploadUtils, both passed
        // straight to repository.api.upload.
        launch(
            block = {
                stateUiLocal.value = stateUiLocal.value.copy(viewState = ViewStates(Status.LOADING, null, null))
                val json = "upload documents".toRequestBody(MultipartBody.FORM)
                val file = repository.uploadUtils.getMultipartBodyFromBitmap(bitmap)
                repository.api.upload(json, file)
            },
            onSuccess = {
                stateUiLocal.value = stateUiLocal.value.copy(viewState = ViewStates(Status.SUCCESS, Unit, null))
            },
            onError = { code: Int?, errors: Errors, message: String? ->
                stateUiLocal.value = stateUiLocal.value.copy(
                    viewState = ViewStates(Status.ERROR, null, ErrorMessage(errors.message, errors.title, code))
                )
            }
        )
    }

}

/**
 * The upload's one view state.
 */
data class AllosUploadReceiptState(
    val viewState: ViewStates
) : BaseStateUI
