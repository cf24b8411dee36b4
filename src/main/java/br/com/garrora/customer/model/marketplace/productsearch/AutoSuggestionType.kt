/*
 * Lists the kinds of autocomplete suggestion. Gson maps the lowercase JSON values to constants
 * through SerializedName, while parcels store the Kotlin constant name instead.
 */
package br.com.garrora.customer.model.marketplace.productsearch

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

enum class AutoSuggestionType: Parcelable {
    @SerializedName("section") SECTION,

    @SerializedName("term") TERM,

    @SerializedName("category") CATEGORY,

    @SerializedName("store") STORE;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int { return 0 }

    companion object CREATOR: Parcelable.Creator<AutoSuggestionType> {
        override fun createFromParcel(parcel: Parcel): AutoSuggestionType =
            AutoSuggestionType.valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<AutoSuggestionType?> = arrayOfNulls(size)
    }
}
