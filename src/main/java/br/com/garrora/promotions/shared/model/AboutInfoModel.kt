/*
 * Holds a promotion's location, raffle date and validity list, mapped from JSON keys by Gson and
 * passed between Android components as a Parcelable.
 */
package br.com.garrora.promotions.shared.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AboutInfoModel(
    @SerializedName("location") val location: String? = "",
    @SerializedName("raffleDate") val raffleDate: String? = "",
    @SerializedName("validity") val validity: List<ValidityModel>? = ArrayList()
) : Parcelable
