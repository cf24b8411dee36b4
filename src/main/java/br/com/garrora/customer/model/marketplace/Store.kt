package br.com.garrora.customer.model.marketplace

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * A marketplace store as the store screens receive it under "SELECTED_STORE"; id is the seller id.
 */
@Parcelize
data class Store(
    @SerializedName("id")
    val id: String = ""
) : Parcelable
