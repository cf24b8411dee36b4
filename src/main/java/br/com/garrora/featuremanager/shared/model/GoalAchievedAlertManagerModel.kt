/*
 * Plain value holding a promotion id, consumer id and extra-coupon count.
 */
package br.com.garrora.featuremanager.shared.model

data class GoalAchievedAlertManagerModel(
    val promotionId: Int,
    val consumerId: Int,
    val extraCoupons: Int
)
