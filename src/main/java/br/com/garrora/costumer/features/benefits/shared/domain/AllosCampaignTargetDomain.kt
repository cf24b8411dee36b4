/*
 * A campaign's target of a given type; the balance and purchase-quantity goals and their current
 * values may each be null.
 */
package br.com.garrora.costumer.features.benefits.shared.domain

data class AllosCampaignTargetDomain(
    val type: AllosTypeTargetDomain,
    val balanceTarget: Double?,
    val currentBalance: Double?,
    val purchaseQuantityTarget: Int?,
    val currentPurchaseQuantity: Int?
)
