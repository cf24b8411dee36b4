/*
 * Models a named product specification with a list of text values, mapped by Gson. The JSON key
 * "value" fills the values list. It is parcelled as id, name and then the string list, and
 * createFromParcel reads these back in that same order.
 */
package br.com.garrora.customer.model.marketplace.productdetails

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Specification(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("name")
    val name: String = "",

    @SerializedName("value")
    val values: List<String> = emptyList(),

    ) : Parcelable {
    /**
     * Any new field must be written and read at the same position in both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeStringList(values)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Specification> {
        override fun createFromParcel(parcel: Parcel): Specification {
            // The !! assertions rely on name and values being written from non-null properties.
            return Specification(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
            )
        }

        override fun newArray(size: Int): Array<Specification?> {
            return arrayOfNulls(size)
        }
    }


}
