/*
 * Gson-mapped, Parcelable cart error: Cart.getValueLimitError compares code against its constant,
 * and text holds a list of strings next to one title.
 */
package br.com.garrora.customer.model.marketplace.cart

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CartErrorMessage(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("text")
    val text: List<String> = listOf(),
    @SerializedName("title")
    val title: String = ""
) : Parcelable
