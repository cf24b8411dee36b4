/*
 * Id and value pair mapped from JSON by Gson and passed between Android components as a
 * Parcelable.
 */
package br.com.garrora.customer.model.marketplace.cart

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductCategory(
    @SerializedName("id") val id: String = "",
    @SerializedName("value") val value: String = ""
) : Parcelable
