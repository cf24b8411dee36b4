/*
 * Wraps the Coupon returned by Gson and carries it through a Parcel as a nested parcelable.
 */
package br.com.garrora.customer.model.benefit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class MakeCouponResponse(
    @SerializedName("coupon")
    val coupon: Coupon
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MakeCouponResponse> {

            // writeParcelable stores the Coupon together with its class name, so reading needs a
            // class loader that can resolve Coupon. The !! holds because coupon is non-null when
            // written.
            override fun createFromParcel(parcel: Parcel): MakeCouponResponse = MakeCouponResponse(
                parcel.readParcelable<Coupon>(MakeCouponResponse::class.java.classLoader)!!
            )

            override fun newArray(size: Int): Array<MakeCouponResponse?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(destination: Parcel, flags: Int) {
        destination.writeParcelable(coupon, flags)
    }
}
