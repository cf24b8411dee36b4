/*
 * Carries the carousel header's navigation type, which is empty by default.
 */
package co.callarel.customer.widget.implementation.allosstorecarousel.domain.model

import androidx.annotation.Keep

@Keep
data class AllosStoreCarouselHeaderDomain(
    val navigationType: String = ""
)
