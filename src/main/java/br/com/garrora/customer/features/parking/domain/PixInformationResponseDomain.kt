package br.com.garrora.customer.features.parking.domain

import android.net.Uri

import androidx.annotation.Keep

import com.google.gson.Gson

@Keep
data class PixInformationResponseDomain(
    val id: String,
    val customerId: String,
    val orderId: String,
    val chargeId: String,
    val status: String,
    val paymentMethod: String,
    val qrCode: String,
    val qrCodeUrl: String,
    val expiresIn: Int,
    val paymentDeadline: Int,
    val transactionId: String
) {
    // Serialized as URL-encoded JSON so it can be passed as a navigation argument
    override fun toString(): String {
        // The receiver must Uri.decode the string before Gson parses it back.
        val json = Uri.encode(Gson().toJson(this))
        return json
    }
}
