/*
 * Holds one store record mapped by Gson: each property binds to the JSON key in its
 * SerializedName, so renaming a Kotlin property leaves the JSON unchanged. The nullable fields
 * default to null only when built through the Kotlin constructor.
 */
package br.com.garrora.store.implementation.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from stripping or renaming this class, whose fields Gson reads by
 * reflection.
 */
@Keep
data class AllosStoreModel(
    @SerializedName("storeName")
    val storeName: String,
    @SerializedName("lucName")
    val lucName: String,
    @SerializedName("lucFloor")
    val lucFloor: String,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("hasBenefits")
    val hasBenefits: Boolean,
    @SerializedName("hasVoucher")
    val hasVoucher: Boolean,
    @SerializedName("onlineShoppingLink")
    val onlineShoppingLink: String? = null,
    @SerializedName("whatsappLink")
    val whatsappLink: String? = null,
    @SerializedName("phones")
    val phones: List<String>? = null,
    @SerializedName("department")
    val department: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("fullDepartment")
    val fullDepartment: String? = null,
)
