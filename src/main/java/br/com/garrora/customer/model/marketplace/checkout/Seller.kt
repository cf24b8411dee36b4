/*
 * Groups cart items under one seller name, matching the sellers list in CheckoutDataResponse.
 * Parcelling writes the name, the item count, and then each CartItem. The Parcel constructor reads
 * them back in that same order.
 */
package br.com.garrora.customer.model.marketplace.checkout

import android.os.Parcel
import android.os.Parcelable

import br.com.garrora.customer.model.marketplace.cart.CartItem

import com.google.gson.annotations.SerializedName

data class Seller(
    @SerializedName("name")
    val name: String = "",

    @SerializedName("items")
    val items: List<CartItem> = emptyList()
) : Parcelable {
    /**
     * List() calls CartItem.CREATOR once per counted item, consuming the items in sequence. A
     * count of zero yields an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        List(parcel.readInt()) { CartItem.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Seller> {
            override fun createFromParcel(parcel: Parcel): Seller {
                return Seller(parcel)
            }

            override fun newArray(size: Int): Array<Seller?> {
                return arrayOfNulls(size)
            }
        }
    }
}
