/*
 * Describes one goal as a domain value with a default for every field, and maps it one-to-one onto
 * the shared GoalsModel; SponsorsDomain.toModel calls this for each goal in its list.
 */
package br.com.garrora.promotions.implementation.home.domain

import androidx.annotation.Keep
import br.com.garrora.promotions.shared.model.GoalsModel

@Keep
data class GoalsDomain(
    val id: Int = 0,
    val createdAt: String = "",
    val updatedAt: String = "",
    val valueType: String = "",
    val targetValue: Double = 0.0,
    val extraCouponsQuantity: Int = 0,
    val useTypes: String = "",
    val usageLimit: Int = 0,
    val sponsorId: Int = 0,
    val title: String = "",
    val description: String = "",
    val goalsAchieved: Int = 0,
    val receivedCoupons: Int = 0,
    val limitText: String = "",
    val allGoalsAchieved: Boolean = false,
    val numberOfUses: String? = "",
) {
    /**
     * Copies each field under the same name, so numberOfUses, the only nullable field, reaches the
     * model as null when it is null.
     */
    fun toModel(): GoalsModel = GoalsModel(
        id = id,
        createdAt = createdAt,
        updatedAt = updatedAt,
        valueType = valueType,
        targetValue = targetValue,
        extraCouponsQuantity = extraCouponsQuantity,
        useTypes = useTypes,
        usageLimit = usageLimit,
        sponsorId = sponsorId,
        title = title,
        description = description,
        goalsAchieved = goalsAchieved,
        receivedCoupons = receivedCoupons,
        limitText = limitText,
        allGoalsAchieved = allGoalsAchieved,
        numberOfUses = numberOfUses,
    )
}
