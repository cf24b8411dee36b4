/*
 * Holds a price range from min to max plus labelled integer values, read from JSON by Gson and
 * passed between Android components as a Parcelable. PriceBar writes its two bounds, then the
 * value count, then each PriceBarValue as an int followed by its label, and its creator reads the
 * same sequence back.
 */
package br.com.garrora.customer.model.marketplace.productsearch

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PriceBar(
    @SerializedName("min") val min: Int = 0,
    @SerializedName("max") val max: Int = 0,
    @SerializedName("values") val values: List<PriceBarValue> = emptyList()
): Parcelable {
    class PriceBarValue(
        @SerializedName("value") val value: Int = 0,
        @SerializedName("label") val label: String = ""
    ): Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(value)
            parcel.writeString(label)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PriceBarValue> {
            override fun createFromParcel(parcel: Parcel): PriceBarValue {
                // The label is asserted non-null, matching the way writeToParcel always writes a
                // non-null label.
                return PriceBarValue(parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PriceBarValue?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(min)
            writeInt(max)
            // Item count first, so the creator knows how many values to read back
            writeInt(values.size)
            values.forEach { value ->
                value.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceBar> {
        override fun createFromParcel(parcel: Parcel): PriceBar {
            // Kotlin evaluates these arguments left to right, so min and max are read before the
            // list, matching the write order.
            return PriceBar(
                parcel.readInt(),
                parcel.readInt(),
                mutableListOf<PriceBarValue>().apply {
                    // The range end is evaluated once, before the first value is read, so the
                    // count comes first. For two values the parcel holds min, max, 2, then two
                    // int-and-label pairs.
                    for (i in 0 until parcel.readInt()) {
                        add(PriceBarValue.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<PriceBar?> {
            return arrayOfNulls(size)
        }
    }
}
