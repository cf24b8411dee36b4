/*
 * Holds one carousel store entry, defaulting absent fields to empty strings, zero or null.
 */
package co.callarel.customer.widget.implementation.allosstorecarousel.domain.model

import androidx.annotation.Keep

@Keep
data class AllosStoreCarouselDataDomain(
    val logoImageId: String = "",
    val logoImageUrl: String = "",
    val lucName: String = "",
    val name: String = "",
    val storeId: Int = 0,
    val vtexId: String? = null
)
