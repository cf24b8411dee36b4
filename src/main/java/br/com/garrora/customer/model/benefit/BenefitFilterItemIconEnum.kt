/*
 * Lists the icons a filter option can show. Gson maps the lowercase or camel-case JSON keys to
 * constants, and parceling stores the constant name instead.
 */
package br.com.garrora.customer.model.benefit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

enum class BenefitFilterItemIconEnum : Parcelable {

    @SerializedName("store")
    STORE,

    @SerializedName("parking")
    PARKING,

    @SerializedName("experience")
    EXPERIENCE,

    @SerializedName("raffle")
    RAFFLE,

    @SerializedName("freebie")
    FREEBIE,

    @SerializedName("discount")
    DISCOUNT,

    /**
     * The JSON key "buyAndWin" becomes BUY_AND_WIN, so a parcel holds "BUY_AND_WIN" and never the
     * JSON key.
     */
    @SerializedName("buyAndWin")
    BUY_AND_WIN,

    @SerializedName("services")
    SERVICES,

    @SerializedName("onlineShopping")
    ONLINE_SHOPPING,

    @SerializedName("calendar")
    CALENDAR,

    @SerializedName("user_outline")
    USER_OUTLINE;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) { writeString(name) }

    companion object CREATOR : Parcelable.Creator<BenefitFilterItemIconEnum> {
        /**
         * valueOf needs the exact constant name, so reading a JSON key such as "user_outline" here
         * would throw.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<BenefitFilterItemIconEnum?> = arrayOfNulls(size)
    }
}
