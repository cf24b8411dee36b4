/*
 * Holds one store's detail record as Gson parses it. Each field is bound to the JSON key named in
 * its @SerializedName. Phones, emails and social networks arrive as nested lists, and each of
 * those lists may be absent.
 */
package br.com.garrora.store.implementation.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AllosStoreDetailsModel(
    @SerializedName("storeId")
    val storeId: String,
    @SerializedName("storeName")
    val storeName: String,
    @SerializedName("lucName")
    val lucName: String,
    @SerializedName("displayFloor")
    val displayFloor: String? = null,
    @SerializedName("descripton")
    val description: String,
    @SerializedName("logoImage")
    val logoImage: String,
    @SerializedName("hasBenefit")
    val hasBenefit: Boolean,
    @SerializedName("hasVoucher")
    val hasVoucher: Boolean,
    @SerializedName("onlineShoppingLink")
    val onlineShoppingLink: String? = null,
    @SerializedName("whatsappLink")
    val whatsappLink: String? = null,
    @SerializedName("phones")
    val phones: List<AllosStoreDetailsPhoneModel>? = null,
    @SerializedName("emails")
    val emails: List<AllosStoreDetailsEmailModel>? = null,
    @SerializedName("socialNetworks")
    val socialNetworks: List<AllosStoreDetailsSocialNetworkModel>? = null,
    @SerializedName("department")
    val department: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("fullDepartment")
    val fullDepartment: String? = null,
    @SerializedName("landmark")
    val landmark: String
)
