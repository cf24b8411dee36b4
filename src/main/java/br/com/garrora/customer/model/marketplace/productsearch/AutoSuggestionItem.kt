/*
 * Models one autocomplete suggestion, read from JSON by Gson and passed between Android components
 * as a Parcelable. The parcel holds the type's name, then name, term, category, store and
 * sellerId, and createFromParcel must read them back in exactly that order.
 */
package br.com.garrora.customer.model.marketplace.productsearch

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AutoSuggestionItem(
    val type: AutoSuggestionType,
    val name: String = "",
    val term: String = "",
    val category: String = "",
    val store: String = "",
    @SerializedName("sellerId") val sellerId: String? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum writes itself as its constant name, so it must be read back with its own
        // creator before any of the strings.
        type.writeToParcel(parcel, flags)

        parcel.apply {
            writeString(name)
            writeString(term)
            writeString(category)
            writeString(store)
            writeString(sellerId)
        }
    }

    override fun describeContents(): Int { return 0 }

    companion object CREATOR: Parcelable.Creator<AutoSuggestionItem> {
        override fun createFromParcel(parcel: Parcel): AutoSuggestionItem =
            AutoSuggestionItem(
                AutoSuggestionType.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        override fun newArray(size: Int): Array<AutoSuggestionItem?> = arrayOfNulls(size)
    }
}
