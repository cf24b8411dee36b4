/*
 * Holds a store chip's ids, name, luc values and benefit total. Equality and hashing are written
 * by hand so that two items whose arrays hold the same elements count as equal.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.model

data class StoreChipItem(
    val ids: Array<String>,
    val name: String,
    val luc: Array<String>,
    val totalBenefit: Int
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StoreChipItem

        if (!ids.contentEquals(other.ids)) return false
        if (name != other.name) return false
        if (!luc.contentEquals(other.luc)) return false
        return totalBenefit == other.totalBenefit
    }

    override fun hashCode(): Int {
        // The hash mixes the same four fields that equals compares, using the usual 31 multiplier,
        // so items that are equal always hash alike.
        var result = ids.contentHashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + luc.contentHashCode()
        result = 31 * result + totalBenefit
        return result
    }
}
