/*
 * Gson-mapped pair of a tag and its title, read from same-named JSON keys.
 */
package br.com.garrora.store.implementation.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AllosStoreResource(
    @SerializedName("tag")
    val tag: String,
    @SerializedName("title")
    val title: String,
)
