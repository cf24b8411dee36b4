/*
 * Carries a receipt's access key or QR code text, either of which may be null, and is parcelable
 * so it can pass between Android components.
 */
package br.com.garrora.customer.model.benefit

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SendReceiptRequest(
    @SerializedName("accessKey")
    val accessKey: String?,
    @SerializedName("qrCode")
    val qrCode: String?
) : Parcelable
