/*
 * Lists the discount kinds a benefit can give. JSON carries Portuguese labels such as "Frete
 * grátis", which Gson maps to constants such as FREE_SHIPPING, while parceling stores only the
 * English constant name.
 */
package br.com.garrora.customer.model.benefit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

enum class BenefitDiscountTypesEnum : Parcelable {

    @SerializedName("Percentual")
    PERCENTAGE,

    @SerializedName("Fixo")
    FIXED,

    @SerializedName("Grátis")
    FREE,

    @SerializedName("Frete grátis")
    FREE_SHIPPING;

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writing the name, e.g. FREE_SHIPPING rather than its label, is what lets valueOf read it
     * back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) { writeString(name) }

    companion object CREATOR : Parcelable.Creator<BenefitDiscountTypesEnum> {
        override fun newArray(size: Int): Array<BenefitDiscountTypesEnum?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): BenefitDiscountTypesEnum {
            return BenefitDiscountTypesEnum.valueOf(parcel.readString()!!)
        }
    }
}
