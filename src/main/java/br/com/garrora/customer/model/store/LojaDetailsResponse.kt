/*
 * Wraps one ItemLoja under the JSON key "data" for Gson parsing and parceling.
 */
package br.com.garrora.customer.model.store

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class LojaDetailsResponse(
    @SerializedName("data") val data: ItemLoja
) : Parcelable
