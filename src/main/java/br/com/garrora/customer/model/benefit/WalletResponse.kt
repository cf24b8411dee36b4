/*
 * Pairs a wallet coupon id and its expiration Date with its Benefit, parsed by Gson and
 * parcelable.
 */
package br.com.garrora.customer.model.benefit

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import java.util.Date

/**
 * Parcelize needs Benefit to be Parcelable too, and parsing expirationDate depends on the Gson
 * instance's date format.
 */
@Parcelize
data class WalletResponse(
    @SerializedName("couponId")
    val couponId: Int,
    @SerializedName("expirationDate")
    val expirationDate: Date,
    @SerializedName("benefit")
    val benefit: Benefit
) : Parcelable
