/*
 * Holds one shop category that Gson fills from the JSON keys id, name and profile_image, plus a
 * hasSelected flag that has no SerializedName key. It flattens the category into an Android Parcel
 * so it can be passed between components.
 */
package br.com.garrora.customer.model.marketplace

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ShopCategory(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("profile_image")val profileImage: String? = "",
    var hasSelected: Boolean = false
): Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them: id, name, profileImage, then
     * the flag, where any nonzero int becomes true. Reordering either side would shift every later
     * read.
     */
    constructor(p: Parcel): this(
        p.readInt(),
        p.readString()!!,
        p.readString(),
        p.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            it.writeInt(id)
            it.writeString(name)
            it.writeString(profileImage)
            it.writeInt(if (hasSelected) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ShopCategory> {
        override fun createFromParcel(source: Parcel) = ShopCategory(source)
        override fun newArray(size: Int): Array<ShopCategory?> = arrayOfNulls(size)
    }
}
