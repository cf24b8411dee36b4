/*
 * Describes one product filter, a title plus its selectable values, parsed by Gson and sent
 * between Android components as a Parcelable. writeToParcel and the creator must stay in lockstep:
 * title, then the value count, then each ProductFilterValue. Each value is written by that class's
 * own writeToParcel and rebuilt by its CREATOR, so its field order is defined there.
 */
package br.com.garrora.customer.model.marketplace.productdetails

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProductFilter(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("values")
    val values: List<ProductFilterValue> = listOf()
) : Parcelable {

    @Suppress("unused")
    companion object {
        private const val COLOR_TITLE = "Cor"

        @JvmField
        val CREATOR: Parcelable.Creator<ProductFilter>

        init {

            CREATOR = object : Parcelable.Creator<ProductFilter> {

                override fun createFromParcel(parcel: Parcel): ProductFilter {
                    val title = parcel.readString()!!

                    // Reads the count written by writeToParcel and presizes the list with it; for
                    // example, a count of 3 makes the loop consume three consecutive value records
                    // from the parcel.
                    val size = parcel.readInt()
                    val values = ArrayList<ProductFilterValue>(size)
                    for (index in 0 until size) {
                        values.add(ProductFilterValue.CREATOR.createFromParcel(parcel))
                    }

                    return ProductFilter(title, values)
                }

                override fun newArray(size: Int): Array<ProductFilter?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * True only when the title equals COLOR_TITLE exactly, with case and accents compared as they
     * are.
     */
    val isColorFilter: Boolean
        get() = title == COLOR_TITLE

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The list is written as its size followed by each element
        parcel.writeInt(values.size)
        values.forEach { it.writeToParcel(parcel, flags) }
    }
}
