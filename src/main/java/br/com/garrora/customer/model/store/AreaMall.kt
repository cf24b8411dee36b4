/*
 * Carries one Gson-mapped name through an Android Parcel, so writeToParcel and createFromParcel
 * must handle that single string in the same order.
 */
package br.com.garrora.customer.model.store

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AreaMall(
    @SerializedName("nome")
    var nome: String = ""

): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nome)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AreaMall> {
        override fun createFromParcel(parcel: Parcel): AreaMall {
            // The non-null assertion throws if the parcel holds a null string at this position.
            return AreaMall(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AreaMall?> {
            return arrayOfNulls(size)
        }
    }
}
