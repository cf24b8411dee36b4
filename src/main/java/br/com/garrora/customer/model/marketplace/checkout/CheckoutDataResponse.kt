/*
 * Holds one checkout response, mapped from JSON by the keys in the SerializedName annotations, and
 * carries it through a Parcel. writeToParcel writes each field in declaration order, and the
 * Parcel constructor reads them back in that same order. Lists are written as a count followed by
 * their elements, and the optional benefitsResume is written behind a 0/1 presence flag. CREATOR
 * hands a Parcel to that constructor. allItems flattens every seller's items into one list.
 */
package br.com.garrora.customer.model.marketplace.checkout

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import br.com.garrora.customer.model.marketplace.cart.CartErrorMessage
import br.com.garrora.customer.model.marketplace.cart.CartItem
import br.com.garrora.customer.model.marketplace.cart.Totalizers

import com.google.gson.annotations.SerializedName

data class CheckoutDataResponse(
    @SerializedName("id")
    val id: String = "",

    @SerializedName("errorMessages")
    val errorMessages: List<CartErrorMessage> = emptyList(),

    @SerializedName("totalizers")
    val totalizers: List<Totalizers> = emptyList(),

    @SerializedName("multipleSellerAlert")
    val multipleSellerAlert: String? = null,

    @SerializedName("value")
    val value: String = "",

    @SerializedName("benefitsResume")
    val benefitsResume: BenefitsResume? = null,

    @SerializedName("sellers")
    val sellers: List<Seller> = emptyList(),

    @SerializedName("indexAddress")
    val indexAddress: String? = null,

    @SerializedName("iframeUrl")
    val iframeUrl: String = "",

    @SerializedName("iframeCookie")
    val iframeCookie: List<String> = emptyList(),

    @SerializedName("couponMessage")
    val couponMessage: String? = null
) : Parcelable {
    /**
     * Reads must mirror writeToParcel step for step, or every later field is read from the wrong
     * position. For example, with two sellers the int 2 is read first and then two Seller records.
     * The !! calls rely on those String fields always being written with non-null values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        List(parcel.readInt()) { parcelableCreator<CartErrorMessage>().createFromParcel(parcel) },
        List(parcel.readInt()) { parcelableCreator<Totalizers>().createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcelableCreator<BenefitsResume>().createFromParcel(parcel),
        List(parcel.readInt()) { Seller.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()
    )

    /**
     * Rebuilt on every access and not cached. Items keep seller order: sellers holding 2 and 3
     * items give 5 items, starting with the first seller's items. No sellers gives an empty list.
     */
    val allItems: List<CartItem>
        get() {
            val list = mutableListOf<CartItem>()
            for (seller in sellers) {
                list.addAll(seller.items)
            }
            return list
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The size goes first because the constructor passes readInt() to List() to decide how
        // many elements to read.
        parcel.writeInt(errorMessages.size)
        for (errorMessage in errorMessages) {
            errorMessage.writeToParcel(parcel, flags)
        }
        parcel.writeInt(totalizers.size)
        for (totalizer in totalizers) {
            totalizer.writeToParcel(parcel, flags)
        }
        parcel.writeString(multipleSellerAlert)
        parcel.writeString(value)
        // A 0 means absent and a 1 means present. The constructor checks readInt() == 0 to skip
        // reading the object.
        if (benefitsResume == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            benefitsResume.writeToParcel(parcel, flags)
        }
        parcel.writeInt(sellers.size)
        for (seller in sellers) {
            seller.writeToParcel(parcel, flags)
        }
        parcel.writeString(indexAddress)
        parcel.writeString(iframeUrl)
        // Paired with createStringArrayList in the constructor, which reads the same
        // length-prefixed format.
        parcel.writeStringList(iframeCookie)
        parcel.writeString(couponMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism looks
         * up.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckoutDataResponse> {
            override fun createFromParcel(parcel: Parcel): CheckoutDataResponse {
                return CheckoutDataResponse(parcel)
            }

            override fun newArray(size: Int): Array<CheckoutDataResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
