/*
 * Holds one benefit receipt, filled from JSON by Gson using the SerializedName keys, and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the fields in exactly the same order, because a Parcel carries no field names. The timeline
 * entries are written inside the same Parcel through BenefitHistoryTimeline's own writeToParcel
 * and read back with its CREATOR. The two date getters format the nullable dates with a
 * caller-supplied ExpirationDateFormat and fall back to "-" when a date is null.
 */
package br.com.garrora.customer.model.benefit

import android.os.Parcel
import android.os.Parcelable
import br.com.garrora.customer.model.BenefitHistoryTimeline
import br.com.garrora.customer.utils.ExpirationDateFormat
import com.google.gson.annotations.SerializedName
import java.util.Date

data class BenefitReceipt(
    @SerializedName("storeName")
    val storeName: String? = null,
    @SerializedName("dateSent")
    val dateSent: Date?,
    @SerializedName("dateOrder")
    val dateOrder: Date?,
    @SerializedName("status")
    val status: String = "",
    @SerializedName("value")
    val value: String = "",
    @SerializedName("accessKey")
    val accessKey: String = "",
    @SerializedName("cnpj")
    val cnpj: String = "",
    @SerializedName("shoppingCode")
    val shoppingCode: String = "",
    @SerializedName("currentScoreValid")
    val currentScoreValid: Boolean,
    @SerializedName("origin")
    val origin: String = "",
    @SerializedName("timeline")
    val timeline: List<BenefitHistoryTimeline> = listOf(),
    @SerializedName("weight")
    val weight: Float,
    @SerializedName("weightValue")
    val weightValue: String = "",
    @SerializedName("weightAmount")
    val weightAmount: Float,
    @SerializedName("valueDetail")
    val valueDetail: String = "",
    @SerializedName("weightValueDetail")
    val weightValueDetail: String = ""
) : Parcelable {
    /**
     * Reads values in writeToParcel's order, so a field added to one method must go in the same
     * position in the other. storeName is the only string read without !!, because it is the only
     * nullable one.
     */
    constructor(parcel: Parcel) : this(
        storeName = parcel.readString(),
        dateSent = parcel.readSerializable() as Date?,
        dateOrder = parcel.readSerializable() as Date?,
        status = parcel.readString()!!,
        value = parcel.readString()!!,
        accessKey = parcel.readString()!!,
        cnpj = parcel.readString()!!,
        shoppingCode = parcel.readString()!!,
        currentScoreValid = parcel.readInt() != 0,
        origin = parcel.readString()!!,
        // Size followed by the items, without per-item null markers
        timeline = parcel.readInt().let { size ->
            ArrayList<BenefitHistoryTimeline>(size).apply {
                // Each entry's creator must consume exactly the bytes its writeToParcel produced,
                // or weight and every later field is read from the wrong offset.
                repeat(size) { add(BenefitHistoryTimeline.CREATOR.createFromParcel(parcel)) }
            }
        },
        weight = parcel.readFloat(),
        weightValue = parcel.readString()!!,
        weightAmount = parcel.readFloat(),
        valueDetail = parcel.readString()!!,
        weightValueDetail = parcel.readString()!!
    )

    /**
     * Returns "-" for a null dateOrder; otherwise it returns the formatter's result for that date,
     * passing displayTime through.
     */
    fun getDateOrder(expirationDateFormat: ExpirationDateFormat, displayTime: Boolean): String =
        this.dateOrder?.let { expirationDateFormat.formatStringToDate(it, displayTime) } ?: "-"

    fun getDateSent(expirationDateFormat: ExpirationDateFormat, displayTime: Boolean): String =
        this.dateSent?.let { expirationDateFormat.formatStringToDate(it, displayTime) } ?: "-"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeName)
        // writeSerializable accepts null and readSerializable then returns null, so a missing date
        // survives the round trip.
        parcel.writeSerializable(dateSent)
        parcel.writeSerializable(dateOrder)
        parcel.writeString(status)
        parcel.writeString(value)
        parcel.writeString(accessKey)
        parcel.writeString(cnpj)
        parcel.writeString(shoppingCode)
        // Stored as 1 or 0; the constructor treats any nonzero int as true.
        parcel.writeInt(if (currentScoreValid) 1 else 0)
        parcel.writeString(origin)
        // The count comes first so the constructor knows how many records to read. For example,
        // three entries write 3 followed by three timeline records.
        parcel.writeInt(timeline.size)
        timeline.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeFloat(weight)
        parcel.writeString(weightValue)
        parcel.writeFloat(weightAmount)
        parcel.writeString(valueDetail)
        parcel.writeString(weightValueDetail)
    }

    /**
     * Returns 0 because the contents carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find the static creator field when it unparcels this type.
     * newArray returns an array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<BenefitReceipt> {
        override fun createFromParcel(parcel: Parcel): BenefitReceipt {
            return BenefitReceipt(parcel)
        }

        override fun newArray(size: Int): Array<BenefitReceipt?> {
            return arrayOfNulls(size)
        }
    }
}
