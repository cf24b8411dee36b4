/*
 * Gson-mapped store id and name, made Parcelable so it can be passed in Android Bundles or
 * Intents.
 */
package br.com.garrora.customer.model.marketplace.benefit

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Store(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = ""
) : Parcelable
