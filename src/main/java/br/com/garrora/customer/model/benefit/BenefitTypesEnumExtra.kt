/*
 * Wraps a possibly null array of benefit categories so it can travel in a Parcel. Equality
 * compares the array contents. The parcel layout is a presence flag, then, only if the array is
 * present, a count followed by each category's name as written by BenefitTypesEnum. The creator
 * reads the flag, the count and the names in that same order.
 */
package br.com.garrora.customer.model.benefit

import android.os.Parcel
import android.os.Parcelable

data class BenefitTypesEnumExtra(
    val data: Array<BenefitTypesEnum>?
) : Parcelable {

    /**
     * A generated equals would compare arrays by reference, so this compares them element by
     * element. Two null arrays are equal, and null against a non-null array is not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as BenefitTypesEnumExtra
        if (data != null) {
            if (other.data == null) return false
            if (!data.contentEquals(other.data)) return false
        } else if (other.data != null) {
            return false
        }
        return true
    }

    /**
     * Kept consistent with equals: arrays with equal contents give equal hashes, and a null array
     * hashes to 0.
     */
    override fun hashCode(): Int = data?.contentHashCode() ?: 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Writing a flag to indicate if the array is null.
            writeInt(if (data == null) 0 else 1)
            if (data != null) {
                // Writing the size of the array.
                writeInt(data.size)
                // Writing each element of the array.
                data.forEach { benefitTypeEnum ->
                    benefitTypeEnum.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BenefitTypesEnumExtra> {
            override fun createFromParcel(parcel: Parcel): BenefitTypesEnumExtra {
                // A flag of 0 means null, and any other value means a count follows, e.g. flag 1,
                // count 2, then two names.
                val data = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // Array fills its slots in index order, so the elements come back in the order
                    // they were written.
                    Array(size) { BenefitTypesEnum.CREATOR.createFromParcel(parcel) }
                }
                return BenefitTypesEnumExtra(data)
            }

            override fun newArray(size: Int): Array<BenefitTypesEnumExtra?> = arrayOfNulls(size)
        }
    }
}
