/*
 * Wraps a nullable array of channels so it can be parceled as one value, with equality and hashing
 * redefined over the array's contents.
 */
package br.com.garrora.customer.model.benefit

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitChannelsEnumExtra(
    val data: Array<BenefitChannelsEnum>?
) : Parcelable {

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BenefitChannelsEnumExtra

        if (data != null) {
            if (other.data == null) return false
            if (!data.contentEquals(other.data)) return false
        } else if (other.data != null) return false

        return true
    }

    /**
     * Agrees with equals: a null array hashes to 0, and equal contents give equal hashes.
     */
    override fun hashCode(): Int {
        return data?.contentHashCode() ?: 0
    }
}
