/*
 * Pairs one letter with its stores, as one entry in a grouped store list.
 */
package br.com.garrora.store.implementation.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AllosStoreGroupModel(
    @SerializedName("letter")
    val letter: String,
    @SerializedName("stores")
    val stores: List<AllosStoreModel>
)
