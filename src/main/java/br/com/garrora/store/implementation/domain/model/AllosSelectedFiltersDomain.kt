/*
 * Parcelable set of chosen filters with mutable fields, defaulting to zero, nulls and an empty
 * map; @Parcelize generates the parcel code.
 */
package br.com.garrora.store.implementation.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllosSelectedFiltersDomain(
    var activeFiltersCount: Int = 0,
    var categorySelected: String? = null,
    var departmentHash: String? = null,
    var sort: String? = null,
    var params: Map<String, Boolean> = emptyMap()
) : Parcelable
