package br.com.garrora.costumer.features.benefits.shared.model

import android.os.Parcelable
import androidx.annotation.Keep
import br.com.garrora.costumer.features.benefits.shared.domain.AllosCampaignTargetDomain
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Nullable targets let the JSON omit any of the four numbers.
 */
@Keep
@Parcelize
data class AllosCampaignTargetModel(
    @SerializedName("type")
    val type: AllosTypeTargetModel,
    @SerializedName("balanceTarget")
    val balanceTarget: Double?,
    @SerializedName("currentBalance")
    val currentBalance: Double?,
    @SerializedName("purchaseQuantityTarget")
    val purchaseQuantityTarget: Int?,
    @SerializedName("currentPurchaseQuantity")
    val currentPurchaseQuantity: Int?
) : Parcelable {

    /**
     * Every target value is passed to the domain unchanged, nulls included; nothing is defaulted
     * or range-checked here.
     */
    fun toDomain(): AllosCampaignTargetDomain =
        AllosCampaignTargetDomain(
            type = type.toDomain(),
            balanceTarget = balanceTarget,
            currentBalance = currentBalance,
            purchaseQuantityTarget = purchaseQuantityTarget,
            currentPurchaseQuantity = currentPurchaseQuantity,
        )
}
