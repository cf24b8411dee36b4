/*
 * Wraps the benefit API client and turns its calls into results for callers, using a local storage
 * flag and remote config alongside. The nested request classes each hold a reference to the
 * repository plus their parameters, and are run by invoking the object as a suspend function. Each
 * one checks the raw HTTP status and wraps the whole response in either the Success or the Error
 * branch of the app's own Result. The coupon and wallet calls also update
 * benefitLocalStorage.hasBenefits once the call returns. Receipt and PDF uploads are first
 * converted into multipart bodies.
 */
package br.com.garrora.customer.repository

import android.graphics.Bitmap

import br.com.garrora.customer.api.BenefitApi
import br.com.garrora.customer.data.source.BenefitLocalStorage
import br.com.garrora.customer.model.benefit.MakeCouponRequest
import br.com.garrora.customer.model.benefit.MakeCouponResponse
import br.com.garrora.customer.model.benefit.SendReceiptRequest
import br.com.garrora.customer.model.benefit.benefitremotecontroller.HomeBenefitComponents
import br.com.garrora.customer.utils.Result
import br.com.garrora.customer.utils.UploadUtils
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase

import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.InputStream

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class BenefitRepository constructor(
    val api: BenefitApi,
    val benefitLocalStorage: BenefitLocalStorage,
    val remoteConfig: RemoteConfigUseCase,
    val uploadUtils: UploadUtils
) {

    /**
     * The API response is returned unchanged, and apply sets the flag only after makeCoupon
     * returns. If the call throws, the flag is left untouched.
     */
    suspend fun makeCouponRequestV2(benefitId: Int): MakeCouponResponse {
         return api.makeCoupon(MakeCouponRequest(benefitId)).apply {
            benefitLocalStorage.hasBenefits = true
        }
    }

    /**
     * The same key is used both to gate the feature and to read its payload. A default-constructed
     * instance comes back when the feature is off or when getObject yields null.
     */
    fun getHomeBenefitComponents(): HomeBenefitComponents {
        return if (remoteConfig.isActivatedFeature("home_benefit_components")){
            remoteConfig.getObject(HomeBenefitComponents::class.java, "home_benefit_components") ?: HomeBenefitComponents()
        }else HomeBenefitComponents()
    }

    /**
     * The nullable channel and carousel strings are passed to the API exactly as given.
     */
    class BenefitsHomeRequest constructor(
        private val repository: BenefitRepository,
        private val includeFutureBenefits: Boolean,
        private val includeActiveBenefits: Boolean,
        private val nextChannels: String?,
        private val offlineChannels: String?,
        private val onlineChannels: String?,
        private val carousel: String?
    ) {
        suspend operator fun invoke(): Result {
            val response =
                repository.api.getBenefitsHomeByParameter(
                    includeFutureBenefits,
                    includeActiveBenefits,
                    nextChannels,
                    offlineChannels,
                    onlineChannels,
                    carousel
                ).await()
            // isSuccessful is OkHttp's check for a 2xx status. Both branches carry the full
            // response, so callers read the body or the error from it themselves.
            return if (response.raw().isSuccessful) {
                Result.Success(response)
            } else {
                Result.Error(response)
            }
        }
    }

    class BenefitDetailRequest constructor(
        private val repository: BenefitRepository,
        private val benefitId: Int,
        private val type: String,
    ) {
        /**
         * getBenefitDetail is not followed by await, so this call returns the response directly.
         */
        suspend operator fun invoke(): Result {
            val response =
                repository.api.getBenefitDetail(benefitId, type)
            return if (response.raw().isSuccessful) {
                Result.Success(response)
            } else {
                Result.Error(response)
            }
        }
    }

    class ManualReceiptRequest constructor(
        private val repository: BenefitRepository,
        private val accessKey: String,
    ) {
        /**
         * Shares the receipt endpoint with ReceiptRequest: here the access key is filled and the
         * QR code field is null.
         */
        suspend operator fun invoke(): Result {
            val response =
                repository.api.sendReceiptAsync(SendReceiptRequest(accessKey, null)).await()
            return if (response.raw().isSuccessful) {
                Result.Success(response)
            } else {
                Result.Error(response)
            }
        }
    }

    class ReceiptRequest constructor(
        private val repository: BenefitRepository,
        private val qrCode: String
    ) {
        /**
         * This is the mirror of ManualReceiptRequest, with only the QR code set.
         */
        suspend operator fun invoke(): Result {
            val response =
                repository.api.sendReceiptAsync(SendReceiptRequest(null, qrCode)).await()
            return if (response.raw().isSuccessful) {
                Result.Success(response)
            } else {
                Result.Error(response)
            }
        }
    }

    class CouponRequest constructor(
        private val repository: BenefitRepository,
        private val benefitId: Int,
    ) {
        suspend operator fun invoke(): Result {
            val response = repository.api.makeCouponAsync(MakeCouponRequest((benefitId)))
            // The flag is set as soon as the call returns, before the status is checked, so an
            // error response still sets it.
            repository.apply {
                benefitLocalStorage.hasBenefits = true
            }
            return if (response.raw().isSuccessful) {
                Result.Success(response)
            } else {
                Result.Error(response)
            }
        }
    }

    /**
     * uploadUtils turns the bitmap into the file part. The cnpj string is sent as a text/plain
     * body in the id field.
     */
    public suspend fun updateReceipt(bitmap: Bitmap, cnpj: String): Result {
        val receipt = uploadUtils.getMultipartBodyFromBitmap(
            bitmap
        )
        val keyAccess = cnpj.toRequestBody("text/plain".toMediaTypeOrNull())
        val response = api.updateReceiptAsync(
            file = receipt.body,
            id =keyAccess
        ).await()
        // The response is returned for its HTTP status code.
        return if (response.raw().isSuccessful){
            Result.Success(response)
        }else {
            Result.Error(response)
        }
    }

    suspend fun makeWalletRequest() =
        api.getWalletAsync().apply {
            // The flag follows the wallet contents: true when the returned list has any entry,
            // false when it is empty.
            benefitLocalStorage.hasBenefits = isNotEmpty()
        }

    /**
     * This uses the standard kotlin.Result, not the imported app Result. Any Exception from the
     * call becomes a failure instead of propagating.
     */
    suspend fun loadRedeemedBenefits() =
        try {
            val getRedeemedBenefits = api.getRedeemedBenefits()
            kotlin.Result.success(getRedeemedBenefits)
        } catch (e: Exception) {
            kotlin.Result.failure(e)
        }


    /**
     * A null stream throws FileNotFoundException before any request is sent. The upload's return
     * value is discarded.
     */
    suspend fun uploadPdf(inputStream: InputStream?) {
        val filePart = getMultipartBodyFromPdf(inputStream)
        val description = "upload documents".toRequestBody(MultipartBody.FORM)
        api.upload(
            description = description,
            file =filePart
        )
    }

    private fun getMultipartBodyFromPdf(inputStream: InputStream?): MultipartBody.Part {
        if (inputStream == null) {
            throw FileNotFoundException("inputStream == null")
        }

        // obtain byte array from input stream
        val baos = ByteArrayOutputStream(Math.max(8192, inputStream.available()))
        var read = 0
        val bufferSize = 8192
        val buffer = ByteArray(bufferSize)
        // read returns -1 at end of stream. For example, a 20000-byte stream yields chunks of
        // 8192, 8192 and 3616 bytes, then stops.
        while (inputStream.read(buffer).also { read = it } >= 0) {
            baos.write(buffer, 0, read)
        }
        val bytes = baos.toByteArray()
        // The whole byte array is sent under the form field "pdf", with no filename.
        return MultipartBody.Part.createFormData("pdf", null,
            bytes.toRequestBody(
                "image/*".toMediaType(),
                0,
                bytes.size
            )
        )

    }
}
