/*
 * Holds the department and resource lists that Gson maps from the JSON keys of the same names.
 */
package br.com.garrora.store.implementation.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AllosListFiltersModel(
    @SerializedName("departments") val departments: List<AllosStoreDepartment>,
    @SerializedName("resources") val resources: List<AllosStoreResource>,
)
