/*
 * Request body carrying a benefit id and a zip code, which Gson names benefitId and zipcode in
 * JSON. As a Parcelable it is written as an int followed by a string, and createFromParcel reads
 * them in that same order.
 */
package br.com.garrora.customer.model.benefit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BenefitPromotionBody(
    @SerializedName("benefitId")
    val benefitId: Int,

    @SerializedName("zipcode")
    val cep: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BenefitPromotionBody> {
            override fun createFromParcel(parcel: Parcel) = BenefitPromotionBody(
                parcel.readInt(),
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<BenefitPromotionBody>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(benefitId)
        // cep is non-null, so the reader's !! on readString holds for any body written here.
        parcel.writeString(cep)
    }
}
