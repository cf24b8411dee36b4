/*
 * Holds a wallet entry read from JSON, made of a coupon id, an expiration date and a benefit, and
 * maps it to CouponWalletDomain or parcels it. The parcel layout is an int, then the Date as a
 * Serializable, then the benefit's fields, so writeToParcel and createFromParcel must keep this
 * order.
 */
package br.com.garrora.customer.feature.coupons.implementation.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import br.com.garrora.customer.feature.coupons.implementation.domain.CouponWalletDomain
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class CouponWalletResponseModel(
    @SerializedName("couponId") val couponId: Int,
    @SerializedName("expirationDate") val expirationDate: Date,
    @SerializedName("benefit") val benefit: BenefitModel
) : Parcelable {

    fun toDomain() = CouponWalletDomain(couponId, expirationDate, benefit.toDomain())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(couponId)
        parcel.writeSerializable(expirationDate)
        // Writes the benefit's fields inline, with no class tag. That is why createFromParcel
        // reads them directly with BenefitModel.CREATOR.
        benefit.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponWalletResponseModel> {
        override fun createFromParcel(parcel: Parcel): CouponWalletResponseModel {
            return CouponWalletResponseModel(
                parcel.readInt(),
                parcel.readSerializable() as Date,
                BenefitModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CouponWalletResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
