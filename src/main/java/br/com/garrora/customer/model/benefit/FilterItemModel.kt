/*
 * One Gson-mapped filter option, made of title, param and value strings.
 */
package br.com.garrora.customer.model.benefit

import com.google.gson.annotations.SerializedName

class FilterItemModel(
    @SerializedName("title")
    val title: String,

    @SerializedName("param")
    val param: String,

    @SerializedName("value")
    val value: String
)
