/*
 * Gson-mapped groups of filter options, each entry a FilterItemModel, kept in three lists: home
 * display, type buttons and date buttons.
 */
package br.com.garrora.customer.model.benefit

import com.google.gson.annotations.SerializedName

class FilterBenefitsModel(
    @SerializedName("homeDisplay")
    val homeDisplay: List<FilterItemModel>,

    @SerializedName("buttonTypesOptions")
    val buttonTypesOptions: List<FilterItemModel>,

    @SerializedName("buttonDatesOptions")
    val buttonDatesOptions: List<FilterItemModel>
)
