/*
 * Holds a phone number and extension from JSON and parcels them as two strings, number first,
 * which Creator reads back in that order.
 */
package br.com.garrora.customer.model.store

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Telefone(
    @SerializedName("numero")
    var numero: String = "",
    @SerializedName("ramal")
    var ramal: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(numero)
            writeString(ramal)
        }
    }

    class Creator : Parcelable.Creator<Telefone> {
        override fun createFromParcel(parcel: Parcel): Telefone {
            // Arguments are read left to right, matching the write order; both fields are non-null
            // Strings when written, so the !! checks pass for parcels made by writeToParcel.
            return Telefone(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Telefone?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Telefone> = Creator()
    }
}
