/*
 * Holds a nullable list of saved cards; @Keep keeps it intact under code shrinking.
 */
package br.com.garrora.customer.features.parking.domain

import androidx.annotation.Keep

@Keep
data class ListCardDomain(
    var cards: List<SavedCardDomain>?
)
