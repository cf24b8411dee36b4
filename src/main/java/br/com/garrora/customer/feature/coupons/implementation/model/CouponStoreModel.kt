/*
 * Holds a store read from JSON, whose id comes from the storeUniversalId key, and maps it to
 * CouponStoreDomain or passes it between Android components as a Parcelable. The parcel carries
 * the three strings in one fixed order, shared by writeToParcel and createFromParcel.
 */
package br.com.garrora.customer.feature.coupons.implementation.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import br.com.garrora.customer.feature.coupons.implementation.domain.CouponStoreDomain
import com.google.gson.annotations.SerializedName

@Keep
data class CouponStoreModel(
    @SerializedName("storeUniversalId") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("luc") val luc: String = ""
) : Parcelable {

    fun toDomain(): CouponStoreDomain {
        return CouponStoreDomain(id, name, luc)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(luc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponStoreModel> {
        override fun createFromParcel(parcel: Parcel): CouponStoreModel {
            // Reads the strings in the order they were written. The !! holds for parcels from
            // writeToParcel, since it never writes a null string.
            return CouponStoreModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CouponStoreModel?> {
            return arrayOfNulls(size)
        }
    }
}
