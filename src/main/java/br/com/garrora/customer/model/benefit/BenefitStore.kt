/*
 * Holds store identity fields from JSON and exposes name with a null fallback. The four strings go
 * into the Parcel in declaration order, and the creator passes them back to the constructor in
 * that same order.
 */
package br.com.garrora.customer.model.benefit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BenefitStore(
    @SerializedName("storeUniversalId") val storeUniversalId: String? = "",
    @SerializedName("storeName") val storeName: String = "",
    @SerializedName("luc") val lucName: String? = "",
    @SerializedName("name") private val unusedName: String?

): Parcelable {

    /**
     * Callers always get a non-null String, but the raw nullable value is what gets parceled, so a
     * null name survives a round trip.
     */
    val name get() = unusedName ?: ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeUniversalId)
        parcel.writeString(storeName)
        parcel.writeString(lucName)
        parcel.writeString(unusedName)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BenefitStore> {
            override fun createFromParcel(parcel: Parcel): BenefitStore {
                return BenefitStore(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<BenefitStore?> {
                return arrayOfNulls(size)
            }
        }
    }
}
