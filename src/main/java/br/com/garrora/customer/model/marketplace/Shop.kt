/*
 * Describes one shop as Gson reads it from JSON, and makes it Parcelable so it can travel between
 * Android components in a Bundle or Intent.
 */
package br.com.garrora.customer.model.marketplace

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Shop(
    @SerializedName("lucName")
    var lucName: String = "",
    @SerializedName("lucFloor")
    var lucFloor: String = "",
    @SerializedName("brandSiebelId")
    var brandSiebelId: String = "",
    @SerializedName("storeName")
    var storeName: String = "",
    @SerializedName("categories")
    var categories: List<ShopCategory> = listOf(),
    @SerializedName("image")
    var image: String = "",
    @SerializedName("hasBenefit")
    var hasBenefit: Boolean = false,
    @SerializedName("hasProduct")
    var hasProduct: Boolean = false,
    @SerializedName("department")
    var department: ShopDepartment? = null,
    @SerializedName("isRestaurant")
    val restaurant: Boolean = false
) : Parcelable
