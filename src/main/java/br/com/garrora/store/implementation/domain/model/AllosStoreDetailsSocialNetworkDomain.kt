/*
 * A store's social link with a visibility flag, typed by the enum below.
 */
package br.com.garrora.store.implementation.domain.model

data class AllosStoreDetailsSocialNetworkDomain(
    val shouldBeVisible: Boolean,
    val link: String,
    val socialNetworkType: AllosStoreDetailsSocialNetworkTypeDomain
)

/**
 * Only FACEBOOK and INSTAGRAM exist.
 */
enum class AllosStoreDetailsSocialNetworkTypeDomain {
    FACEBOOK,
    INSTAGRAM
}
