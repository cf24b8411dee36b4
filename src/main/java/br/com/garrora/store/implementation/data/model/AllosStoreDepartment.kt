/*
 * Gson model for one department, holding the id and description read from JSON.
 */
package br.com.garrora.store.implementation.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AllosStoreDepartment(
    @SerializedName("id") val id: String,
    @SerializedName("description") val description: String,
)
