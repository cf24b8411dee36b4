/*
 * Holds one option of a product filter, the shown value and its accessibility label, parsed by
 * Gson and parcelled as two strings in a fixed order.
 */
package br.com.garrora.customer.model.marketplace.productdetails

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProductFilterValue(
    @SerializedName("value")
    val value: String = "",
    @SerializedName("accessibilityLabel")
    val accessibilityLabel: String = ""
) : Parcelable {

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductFilterValue>

        init {
            CREATOR = object : Parcelable.Creator<ProductFilterValue> {

                override fun createFromParcel(parcel: Parcel): ProductFilterValue {
                    // Strings are read in the order writeToParcel wrote them, value before
                    // accessibilityLabel. Because both fields are strings, swapping the order on
                    // either side would exchange the fields without any error.
                    val value = parcel.readString()!!
                    val accessibilityLabel = parcel.readString()!!

                    return ProductFilterValue(value, accessibilityLabel)
                }

                override fun newArray(size: Int): Array<ProductFilterValue?> = arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(accessibilityLabel)
    }
}
