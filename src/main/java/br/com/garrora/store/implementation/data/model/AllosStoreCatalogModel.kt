/*
 * Gson model pairing the store groups read from the JSON key data with the category list.
 */
package br.com.garrora.store.implementation.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AllosStoreCatalogModel(
    @SerializedName("data") val groups: List<AllosStoreGroupModel>,
    @SerializedName("categories") val categories: List<AllosStoreCategoryModel>
)
