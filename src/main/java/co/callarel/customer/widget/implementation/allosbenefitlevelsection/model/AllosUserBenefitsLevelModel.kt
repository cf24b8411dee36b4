/*
 * Merges the current level and the optional next level, as read from JSON, into one
 * AllosBenefitLevelDomain. Identity, amounts so far, expiry and warning flags always come from
 * current. Targets and percentages come from next when it is present, and from current otherwise.
 */
package co.callarel.customer.widget.implementation.allosbenefitlevelsection.model

import androidx.annotation.Keep
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.domain.AllosBenefitLevelDomain
import com.google.gson.annotations.SerializedName

@Keep
data class AllosUserBenefitsLevelModel(
    @SerializedName("current")
    var current: AllosUserCurrentBenefitsLevelModel = AllosUserCurrentBenefitsLevelModel(),
    @SerializedName("next")
    var next: AllosUserNextBenefitsLevelModel? = null
) {
    fun toDomain(): AllosBenefitLevelDomain {
        // The null check only fails when next itself is null, because purchasesPercent is a
        // non-null Double in the next model.
        val purchasesPercent =
            if (next?.purchasesPercent != null) next?.purchasesPercent else current.purchasesPercent
        val totalSpentPercent =
            if (next?.totalSpentPercent != null) next?.totalSpentPercent else current.totalSpentPercent
        // Percentages become text through toString, so 45.0 is passed on as "45.0".
        return AllosBenefitLevelDomain(
            id = current.id,
            name = current.name,
            purchases = current.purchases,
            purchasesExpected = next?.purchasesExpected ?: current.purchasesExpected,
            purchasesPercent = purchasesPercent.toString(),
            totalSpent = current.totalSpent,
            totalSpentExpected = next?.totalSpentExpected ?: current.totalSpentExpected,
            totalSpentPercent = totalSpentPercent.toString(),
            expirationDate = current.expirationDate,
            daysToExpire = current.daysToExpire,
            showExpireWarn = current.showExpireWarn,
            closeToNextLevel = current.closeToNextLevel
        )
    }
}
