/*
 * Holds a segment code and name parsed by Gson and passed through Android Parcels by the
 * hand-written methods below.
 */
package br.com.garrora.customer.model.store

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ItemSegmento(
    @SerializedName("codigo") val codigo: Int,
    @SerializedName("nome") val nome: String,
) : Parcelable {
    /**
     * Reads codigo then nome, the order writeToParcel uses; a null nome in the parcel makes !!
     * throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(codigo)
        writeString(nome)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemSegmento> {
        override fun createFromParcel(parcel: Parcel): ItemSegmento {
            return ItemSegmento(parcel)
        }

        override fun newArray(size: Int): Array<ItemSegmento?> {
            return arrayOfNulls(size)
        }
    }
}
