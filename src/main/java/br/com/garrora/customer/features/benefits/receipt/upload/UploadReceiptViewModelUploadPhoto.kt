/*
 * Converts the bitmap into a multipart part and posts it through the repository's API, alongside a
 * plain form part that labels the upload type.
 */
package br.com.garrora.customer.features.benefits.receipt.upload

import android.graphics.Bitmap

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun UploadReceiptViewModel.uploadPhoto(bitmap: Bitmap) = run {
    val type = "upload documents".toRequestBody(MultipartBody.FORM)
    val uploadFormData = repository.uploadUtils.getMultipartBodyFromBitmap(bitmap)
    repository.api.upload(type, uploadFormData)
}
