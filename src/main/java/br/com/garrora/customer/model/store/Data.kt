/*
 * Wraps the Gson "lista" array of ItemLoja entries and parcels it the way Category does its list,
 * as a count followed by each item.
 */
package br.com.garrora.customer.model.store

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("lista")
    val lista: List<ItemLoja>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size first, then each item in order
        parcel.writeInt(lista.size)
        lista.forEach { it -> it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            // A size of 0 skips the loop and returns an empty Data; any other value reads exactly
            // that many ItemLoja records from the parcel.
            val size = parcel.readInt()
            val lista = ArrayList<ItemLoja>(size)
            for (i in 0 until size) {
                lista.add(ItemLoja.CREATOR.createFromParcel(parcel))
            }
            return Data(lista)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
