/*
 * Carries the seller, product, navigation type and SKU of an online coupon plus its Benefit, and
 * makes them Parcelable. writeToParcel writes the four strings in order and then lets Benefit
 * write itself; createFromParcel reads them back in that same order, so both must change together.
 */
package br.com.garrora.customer.model.benefit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

class CouponOnlineDetail(

    @SerializedName("sellerId")
    val sellerId: String = "",

    @SerializedName("productId")
    val productId: String = "",

    @SerializedName("navigationType")
    val navigationType: String  = "",

    @SerializedName("skuId")
    val skuId: String = "",

    @SerializedName("benefit")
    val benefit: Benefit = Benefit(
        id = 0,
        rules = "",
        image = "",
        promotionTag = "",
        title = "",
        promotionPercentTag = 0.0,
        finalDate = Date(),
        initialDate = Date(),
        displayTime = false,
        type = BenefitType.OFFLINE,
        benefitType = BenefitTypesEnum.DISCOUNT,
        store = BenefitStore(storeUniversalId = "1", unusedName = null),
        channel = "",
        storekeeperOnly = false,
        hasExpired = false,
        participatingStores = emptyList(),
        isPromotion = false,
        burnType = BenefitBurnTypesEnum.APP_CODE
    )

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CouponOnlineDetail> {
        override fun createFromParcel(parcel: Parcel): CouponOnlineDetail {
            // Each !! throws if the parcel holds a null at that position.
            return CouponOnlineDetail(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                Benefit.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CouponOnlineDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sellerId)
        parcel.writeString(productId)
        parcel.writeString(navigationType)
        parcel.writeString(skuId)
        benefit.writeToParcel(parcel, flags)
    }
}
