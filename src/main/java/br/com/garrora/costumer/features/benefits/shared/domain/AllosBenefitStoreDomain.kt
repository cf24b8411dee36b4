package br.com.garrora.costumer.features.benefits.shared.domain

/**
 * Store reference attached to a benefit. Only storeName is required; the other three fields may be
 * null.
 */
data class AllosBenefitStoreDomain(
    val storeUniversalId: String? = null,
    val storeName: String = "",
    val lucName: String? = null,
    val unusedName: String? = null
)
