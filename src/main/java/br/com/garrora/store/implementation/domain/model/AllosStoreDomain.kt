package br.com.garrora.store.implementation.domain.model

/**
 * Summary record for one store in a list. Phones are plain strings, and the image, links,
 * department and category fields are nullable.
 */
data class AllosStoreDomain(
    val storeName: String,
    val lucName: String,
    val lucFloor: String,
    val urlImage: String?,
    val hasBenefits: Boolean,
    val hasVoucher: Boolean,
    val onlineShoppingLink: String?,
    val whatsappLink: String?,
    val phones: List<String>?,
    val department: String?,
    val category: String?,
    val fullDepartment: String?
)
