package br.com.garrora.customer.model.marketplace.benefit

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A benefit the customer may apply to the cart at checkout; couponCode identifies it in the
 * selection.
 */
data class Benefit(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("couponCode")
    val couponCode: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("image")
    val image: String = "",
    @SerializedName("benefitType")
    val benefitType: String = "",
    @SerializedName("displayTime")
    val displayTime: Boolean = false,
    @SerializedName("endDate")
    val endDate: Date = Date(),
    @SerializedName("store")
    val store: Store = Store()
)
