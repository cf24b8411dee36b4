/*
 * Carries lists of phone numbers and email addresses, filled by Gson from the phones and emails
 * keys and made Parcelable by hand.
 */
package br.com.garrora.customer.model.info

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InfoContact(
    @SerializedName("phones")
    var phones: List<String> = emptyList(),
    @SerializedName("emails")
    var email: List<String> = emptyList(),
) : Parcelable {

    /**
     * Writes phones and then email; createFromParcel reads them back in the same order, so the two
     * must stay in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(phones)
        parcel.writeStringList(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InfoContact> {
            override fun createFromParcel(parcel: Parcel): InfoContact {
                // Positional arguments fill phones and then email, and each !! throws if a list
                // was written as null.
                return InfoContact(parcel.createStringArrayList()!!, parcel.createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<InfoContact?> {
                return arrayOfNulls(size)
            }
        }
    }
}
