/*
 * Wraps a single Term under the JSON key "term" and parcels it by delegating to Term, so its
 * parcel layout is exactly Term's fields.
 */
package br.com.garrora.customer.model.termsofuse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TermsOfUse(
    @SerializedName("term")
    val term: Term
): Parcelable {
    /**
     * Reads Term inline with no null marker, which matches writeToParcel writing Term's fields
     * directly.
     */
    constructor(parcel: Parcel) : this(
        Term.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        term.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TermsOfUse> {
        override fun createFromParcel(parcel: Parcel): TermsOfUse {
            return TermsOfUse(parcel)
        }

        override fun newArray(size: Int): Array<TermsOfUse?> {
            return arrayOfNulls(size)
        }
    }
}
