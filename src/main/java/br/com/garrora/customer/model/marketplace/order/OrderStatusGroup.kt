/*
 * Defines the six coarse buckets that OrderStatus maps its states into, parceled by constant name.
 */
package br.com.garrora.customer.model.marketplace.order

import android.os.Parcel
import android.os.Parcelable

enum class OrderStatusGroup(): Parcelable {
    CONFIRMED(),
    PAYMENT(),
    IN_TRANSIT(),
    FINISHED(),
    CANCELED(),
    UNKNOWN();

    companion object CREATOR : Parcelable.Creator<OrderStatusGroup> {
        override fun createFromParcel(parcel: Parcel): OrderStatusGroup {
            // The constants hold no data, so the written name alone restores them; an unlisted
            // name makes valueOf throw.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OrderStatusGroup?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
