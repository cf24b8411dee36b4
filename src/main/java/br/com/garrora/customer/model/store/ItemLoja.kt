/*
 * Describes a store entry parsed by Gson that is also passed through Android Parcels by hand.
 * writeToParcel and the Parcel constructor must keep the same field order, with a 0 or 1 flag
 * before the nullable phone list and loja.
 */
package br.com.garrora.customer.model.store

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ItemLoja(
    @SerializedName("code") var codigo: Int,
    @SerializedName("name") var nome: String = "",
    @SerializedName("emails") var emails: List<String> = emptyList(),
    @SerializedName("telefones") var telefones: List<Telefone>? = emptyList(),
    @SerializedName("url") var url: String = "",
    @SerializedName("descricao") var descricao: String = "",
    @SerializedName("loja") var loja: Loja? = null,
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them; a zero flag yields null telefones or
     * loja, and the !! assertions throw if a string slot held null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readInt().takeIf { it != 0 }?.run {
            // The count read here sizes the list, and each element is then read in turn by
            // Telefone's creator.
            MutableList(parcel.readInt()) { Telefone.CREATOR.createFromParcel(parcel) }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        loja = parcel.readInt().takeIf { it != 0 }?.run { parcelableCreator<Loja>().createFromParcel(parcel) },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(codigo)
        writeString(nome)
        writeStringList(emails)
        if (telefones == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(telefones!!.size)
            telefones!!.forEach { phone -> phone.writeToParcel(this, flags) }
        }
        writeString(url)
        writeString(descricao)

        if (loja == null) {
            writeInt(0)
        } else {
            writeInt(1)
            loja!!.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemLoja> {
        override fun createFromParcel(parcel: Parcel): ItemLoja {
            return ItemLoja(parcel)
        }

        override fun newArray(size: Int): Array<ItemLoja?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Always starts with "0": a first numero "1234" gives "01234", while no phones or an empty
     * first numero gives just "0".
     */
    fun getFirstTelephone(): String =
        "0" + if ((telefones?.isNotEmpty() == true) && (telefones!![0].numero.isNotEmpty()))
            telefones!![0].numero
        else
            ""

    fun getTelefonesFormatted(): String {
        var formatted = ""
        // Two phones give two lines of "numero ramal", each ending in the platform line separator;
        // null or empty telefones gives "".
        telefones?.forEach { telephone -> formatted += "${telephone.numero} ${telephone.ramal}${System.lineSeparator()}" }
        return formatted
    }
}
