/*
 * Groups the Shop entries listed under one letter, taken from the JSON keys letter and stores. It
 * writes the group to a Parcel as the letter, then a count, then each shop in turn.
 */
package br.com.garrora.customer.model.marketplace

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ShopLetter(
    @SerializedName("letter") val letter: String = "",
    @SerializedName("stores") var stores: List<Shop> = emptyList()
) : Parcelable {

    constructor(p: Parcel) : this(
        p.readString()!!,
        ArrayList<Shop>().apply {
            repeat(p.readInt()) {
                // parcelableCreator looks up Shop's Creator, so each shop is rebuilt from the
                // bytes its own writeToParcel produced, in list order. The loop runs exactly as
                // many times as the count written before the shops.
                add(parcelableCreator<Shop>().createFromParcel(p))
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            it.writeString(letter)
            it.writeInt(stores.size)
            stores.forEach { store ->
                store.writeToParcel(parcel, flags)
            }
        }
    }


    companion object CREATOR : Parcelable.Creator<ShopLetter> {
        override fun createFromParcel(source: Parcel) = ShopLetter(source)
        override fun newArray(size: Int): Array<ShopLetter?> = arrayOfNulls(size)
    }
}
