/*
 * Plain holder of a promotion id, a consumer id and an extra coupon count.
 */
package br.com.garrora.featuremanager.domain

data class GoalAchievedAlertManagerDomain(
    val promotionId: Int,
    val consumerId: Int,
    val extraCoupons: Int,
)
