/*
 * Carries one invoice, with amounts and timestamps kept as the raw strings Gson reads from the
 * JSON keys named in @SerializedName. It also passes between Android components as a Parcelable.
 * writeToParcel flattens all eleven fields into a Parcel as strings, and CREATOR reads them back
 * by position to rebuild an equal instance, so the two must stay in step.
 */
package br.com.garrora.promotions.shared.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class InvoiceModel(
    @SerializedName("status")
    val status: String = "",
    @SerializedName("sentAt")
    val sentAt: String = "",
    @SerializedName("analysisBegunAt")
    val analysisBegunAt: String = "",
    @SerializedName("totalValue")
    val totalValue: String = "",
    @SerializedName("approvedValue")
    val approvedValue: String = "",
    @SerializedName("storeCNPJ")
    val storeCNPJ: String = "",
    @SerializedName("accessKey")
    val accessKey: String = "",
    @SerializedName("storeName")
    val storeName: String = "",
    @SerializedName("inAnalysisDisclaimerMessage")
    val inAnalysisDisclaimerMessage: String? = "",
    @SerializedName("analysisFinishedAt")
    val analysisFinishedAt: String = "",
    @SerializedName("issuedAt")
    val issuedAt: String = ""
) : Parcelable {

    /**
     * Fields are written in declaration order. CREATOR must read them back in exactly
     * this sequence, so any added, removed or reordered field must change both sides together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(sentAt)
        parcel.writeString(analysisBegunAt)
        parcel.writeString(totalValue)
        parcel.writeString(approvedValue)
        parcel.writeString(storeCNPJ)
        parcel.writeString(accessKey)
        parcel.writeString(storeName)
        // This is the only nullable field, so a null disclaimer is written as a null string and
        // has to come back as null.
        parcel.writeString(inAnalysisDisclaimerMessage)
        parcel.writeString(analysisFinishedAt)
        parcel.writeString(issuedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceModel> = object : Parcelable.Creator<InvoiceModel> {
                // Any readString() may return null; orEmpty() turns that into "" for the non-null
                // fields, while the ninth read, the disclaimer, is passed through unchanged so
                // null stays null.
                override fun createFromParcel(source: Parcel): InvoiceModel = InvoiceModel(
                    source.readString().orEmpty(), source.readString().orEmpty(), source.readString().orEmpty(),
                    source.readString().orEmpty(), source.readString().orEmpty(), source.readString().orEmpty(),
                    source.readString().orEmpty(), source.readString().orEmpty(), source.readString(),
                    source.readString().orEmpty(), source.readString().orEmpty()
                )
                override fun newArray(size: Int): Array<InvoiceModel?> = arrayOfNulls(size)
            }
    }
}
