/*
 * Maps a category from Gson and flattens it, with its nested ItemLoja list, into a Parcel.
 * writeToParcel writes the fields in a fixed order, and createFromParcel reads them back in
 * exactly that order, because a Parcel stores no field names.
 */
package br.com.garrora.customer.model.store

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("code")
    var codigo: Int = 0,
    @SerializedName("name")
    var nome: String = "",
    @SerializedName("image")
    var urlImagem: String = "",
    @SerializedName("storeCount")
    var total: Int = 0,
    @SerializedName("lista")
    var lista: List<ItemLoja> = listOf()

): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(codigo)
        parcel.writeString(nome)
        parcel.writeString(urlImagem)
        parcel.writeInt(total)
        // Size first, then each item in order
        parcel.writeInt(lista.size)
        // Each ItemLoja appends its own fields directly after the previous one, so the reader
        // rebuilds them with ItemLoja.CREATOR in the same sequence.
        lista.forEach { it -> it.writeToParcel(parcel, flags) }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            val codigo = parcel.readInt()
            val nome = parcel.readString()!!
            val urlImagem = parcel.readString()!!
            val total = parcel.readInt()
            // This count tells how many ItemLoja records follow; a count of zero skips the loop
            // and yields an empty list.
            val size = parcel.readInt()
            val lista = ArrayList<ItemLoja>(size)
            for (i in 0 until size) {
                lista.add(ItemLoja.CREATOR.createFromParcel(parcel))
            }
            return Category(codigo, nome, urlImagem, total, lista)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
