/*
 * Models a segment with a numeric code, a name and its ItemSegmento entries, filled by Gson and
 * passed between components as a Parcelable. Fields go into the Parcel as code, name, count, then
 * items, and Creator reads them in exactly that order, so changing one side alone would misread
 * every later value.
 */
package br.com.garrora.customer.model.store

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Segmento(
    @SerializedName("codigo")
    val codigo: Int,
    @SerializedName("nome")
    val nome: String = "",
    @SerializedName("itensSegmento")
    val itensSegmento: List<ItemSegmento> = emptyList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(codigo)
        parcel.writeString(nome)
        // List size first, then each item
        parcel.writeInt(itensSegmento.size)
        itensSegmento.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<Segmento> {
        override fun createFromParcel(parcel: Parcel): Segmento {
            return Segmento(
                    parcel.readInt(),
                    parcel.readString()!!,
                parcel.readInt().let { size ->
                    ArrayList<ItemSegmento>(size).apply {
                        for (item in 0 until size) {
                            add(ItemSegmento.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Segmento?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Segmento> = Creator()
    }

}
