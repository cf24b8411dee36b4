/*
 * Gson model for one category entry, holding its id and category text from JSON.
 */
package br.com.garrora.store.implementation.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AllosStoreCategoryModel(
    @SerializedName("id") val id: String,
    @SerializedName("category") val category: String,
)
