/*
 * Models a department with a name, a landscape background image, a font color and its ShopCategory
 * entries. Gson maps it from JSON, and it can be written to a Parcel. The categories are nested
 * inline as a count followed by each category's own fields, so the writer and the reader must
 * agree on that layout.
 */
package br.com.garrora.customer.model.marketplace

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ShopDepartment(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("background_landscape_image") val backgroundLandscapeImage: String = "",
    @SerializedName("name_font_color") val nameFontColor: String = "",
    @SerializedName("categories") val categories: List<ShopCategory> = emptyList()
): Parcelable {
    constructor(p: Parcel): this(
        p.readInt(),
        p.readString()!!,
        p.readString()!!,
        p.readString()!!,
        ArrayList<ShopCategory>().apply {
            // The count written by writeToParcel sets how many categories are read. Each
            // createFromParcel call takes one category's fields in sequence, so a count of 2 reads
            // two id/name/image/flag groups.
            repeat(p.readInt()) {
                add(ShopCategory.CREATOR.createFromParcel(p))
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            it.writeInt(id)
            it.writeString(name)
            it.writeString(backgroundLandscapeImage)
            it.writeString(nameFontColor)
            // The size goes first so the reading constructor knows where the category block ends.
            // An empty list writes just 0 and no category data.
            it.writeInt(categories.size)
            categories.forEach { shopCategory ->
                shopCategory.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ShopDepartment> {
        override fun createFromParcel(source: Parcel) = ShopDepartment(source)
        override fun newArray(size: Int): Array<ShopDepartment?> = arrayOfNulls(size)
    }
}
