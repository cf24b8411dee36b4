/*
 * Describes a marketplace category that Gson maps from JSON, including its parent ids and portrait
 * and landscape image links, and packs it into an Android Parcel by hand. writeToParcel and
 * CREATOR.createFromParcel share one field order, so adding or moving a field means changing both.
 */
package br.com.garrora.customer.model.marketplace

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Category(

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("parents")
    var parents: List<Int> = emptyList(),

    @SerializedName("hasChildren")
    var hasChildren: Boolean = false,

    @SerializedName("description")
    var description: String = "",

    @SerializedName("order")
    var order: String = "",

    @SerializedName("portrait")
    var imagePortrait: String = "",

    @SerializedName("landscape")
    var imageLandscape: String = ""

): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeInt(id)
            writeString(name)
            // Parents are stored as a count followed by each id, so [3, 7] writes 2, 3, 7, and the
            // reader uses the count to know when to stop.
            writeInt(parents.size)
            parents.forEach {
                writeInt(it)
            }
            // Parcel has no plain boolean write here, so true is stored as 1 and false as 0.
            writeInt(if (hasChildren) 1 else 0)
            writeString(description)
            writeString(order)
            writeString(imagePortrait)
            writeString(imageLandscape)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category {
                val id = parcel.readInt()
                val name = parcel.readString()

                val parentsSize = parcel.readInt()
                val parents = ArrayList<Int>(parentsSize)
                repeat(parentsSize) {
                    parents.add(parcel.readInt())
                }
                // Any nonzero value reads as true, not only 1.
                val hasChildren = parcel.readInt() != 0 // Converte int para Boolean

                val description = parcel.readString()
                val order = parcel.readString()
                val imagePortrait = parcel.readString()
                val imageLandscape = parcel.readString()

                // Each !! throws a NullPointerException if the parcel gave back a null for that
                // string.
                return Category(
                    id, name!!, parents, hasChildren, description!!, order!!, imagePortrait!!, imageLandscape!!
                )
            }

            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }
        }
    }
}
