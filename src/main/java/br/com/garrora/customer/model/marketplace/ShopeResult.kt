/*
 * Holds a marketplace response: a list of departments and the shops grouped by letter under the
 * JSON key data. Parceling writes two count-prefixed blocks, departments first and letters second,
 * and each element uses its own writeToParcel.
 */
package br.com.garrora.customer.model.marketplace

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ShopeResult(
    @SerializedName("departments") val departments: List<ShopDepartment> = emptyList(),
    @SerializedName("data") var data: List<ShopLetter> = emptyList()
) : Parcelable {


    /**
     * Reads the whole department block before the letter block, matching the write order. For
     * example, counts of 1 and 3 give one department followed by three ShopLetter groups.
     */
    constructor(p: Parcel) : this(
        ArrayList<ShopDepartment>().apply {
            repeat(p.readInt()) {
                add(ShopDepartment.CREATOR.createFromParcel(p))
            }
        },
        ArrayList<ShopLetter>().apply {
            repeat(p.readInt()) {
                add(ShopLetter.CREATOR.createFromParcel(p))
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            it.writeInt(departments.size)
            departments.forEach { department ->
                department.writeToParcel(parcel, flags)
            }
            // This count is written only after every department and its nested categories, so the
            // reader finds it right where the department loop stops.
            it.writeInt(data.size)
            data.forEach { shopLetter ->
                shopLetter.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ShopeResult> {
        override fun createFromParcel(source: Parcel) = ShopeResult(source)
        override fun newArray(size: Int): Array<ShopeResult?> = arrayOfNulls(size)
    }
}
