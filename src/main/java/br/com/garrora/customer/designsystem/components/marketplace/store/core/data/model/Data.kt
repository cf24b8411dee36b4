/*
 * Gson model of one marketplace store; vtexId is the only field that may be null.
 */
package br.com.garrora.customer.designsystem.components.marketplace.store.core.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("logoImageId")
    val logoImageId: String,
    @SerializedName("logoImageUrl")
    val logoImageUrl: String,
    @SerializedName("lucName")
    val lucName: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("storeId")
    val storeId: Int,
    @SerializedName("vtexId")
    val vtexId: String?
)
