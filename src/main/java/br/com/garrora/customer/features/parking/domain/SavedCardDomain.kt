/*
 * Holds a saved card's optional, mutable fields and derives a display label and an active flag
 * from its raw type and status strings.
 */
package br.com.garrora.customer.features.parking.domain

import androidx.annotation.Keep

@Keep
data class SavedCardDomain(
    var id: String? = null,
    var lastFourDigits: String? = null,
    var holderName: String? = null,
    var expMonth: String? = null,
    var expYear: String? = null,
    var brand: String? = null,
    var type: String? = null,
    var status: String? = null
) {
    /**
     * Matching is case-sensitive, so a null or unrecognised type gives an empty label.
     */
    fun getTypeDescription(): String {
        return when(type) {
            "credit" -> "Crédito"
            "debit" -> "Débito"
            else -> ""
        }
    }
    /**
     * A null status, or any value other than exactly "active", counts as inactive.
     */
    fun isActive(): Boolean = status == "active"
}
