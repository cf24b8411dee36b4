package br.com.garrora.store.implementation.domain.model

/**
 * Immutable detail record for one store. Links, contact lists, department data and floor are
 * nullable, while the name, description, logo and landmark are always present.
 */
data class AllosStoreDetailsDomain(
    val storeId: String,
    val storeName: String,
    val lucName: String,
    val description: String,
    val logoImage: String,
    val onlineShoppingLink: String?,
    val hasBenefit: Boolean,
    val hasVoucher: Boolean,
    val whatsappLink: String?,
    val department: String?,
    val phones: List<AllosStoreDetailsPhoneDomain>?,
    val emails: List<AllosStoreDetailsEmailDomain>?,
    val socialNetworks: List<AllosStoreDetailsSocialNetworkDomain>?,
    val category: String?,
    val fullDepartment: String?,
    val landmark: String,
    val displayFloor: String?
)
