/*
 * Holds a nullable title and url as Gson reads them, and parcels both as strings in title-then-url
 * order.
 */
package br.com.garrora.promotions.shared.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RulesInfoModel(
    @SerializedName("title")
    val title: String?,
    @SerializedName("url")
    val url: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RulesInfoModel> = object : Parcelable.Creator<RulesInfoModel> {
                // No orEmpty() is applied here, so a null title or url read from the Parcel stays
                // null; the url default of "" applies only when the constructor is called without
                // that argument.
                override fun createFromParcel(source: Parcel): RulesInfoModel = RulesInfoModel(source.readString(), source.readString())
                override fun newArray(size: Int): Array<RulesInfoModel?> = arrayOfNulls(size)
            }
    }
}
