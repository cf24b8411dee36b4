/*
 * Holds one benefit or promotion as Gson maps it from JSON, and carries it between Android
 * components as a Parcelable. The start and end dates are checked against the current clock to
 * decide the benefit's state and which date label to show. Parcelling is hand-written:
 * writeToParcel and createFromParcel must handle the same fields in the same order. Each optional
 * nested object or list is preceded by an int flag, 1 when present and 0 when null.
 */
package br.com.garrora.customer.model.benefit

import android.os.Parcel
import android.os.Parcelable
import br.com.garrora.customer.utils.ExpirationDateFormat
import com.google.gson.annotations.SerializedName
import java.time.Instant
import java.util.Date

data class Benefit(
    @SerializedName("title") val title: String,
    @SerializedName("id") val id: Int,
    @SerializedName("rules") val rules: String,
    @SerializedName("regulationUrl") val regulationUrl: String? = "",
    @SerializedName("image") val image: String,
    @SerializedName("promotionTag") val promotionTag: String,
    @SerializedName("promotionPercentTag") val promotionPercentTag: Double,
    @SerializedName("initialDate") val initialDate: Date,
    @SerializedName("finalDate") val finalDate: Date,
    @SerializedName("callToAction") private val callToAction: String? = null,
    @SerializedName("displayTime") val displayTime: Boolean,
    @SerializedName("type") val type: BenefitType,
    @SerializedName("benefitType") val benefitType: BenefitTypesEnum,
    @SerializedName("promotionType") val promotionType: BenefitDiscountTypesEnum? = null,
    @SerializedName("store") val store: BenefitStore,
    @SerializedName("channel") val channel: String,
    @SerializedName("storekeeperOnly") val storekeeperOnly: Boolean = false,
    @SerializedName("hasExpired") val hasExpired: Boolean = false,
    @SerializedName("printingAmount") val printingAmount: Int = 0,
    @SerializedName("drawDate") val drawDate: Date? = null,
    @SerializedName("campaign") val campaign: Campaign? = null,
    @SerializedName("participatingStores") val participatingStores: List<BenefitStore>? = emptyList(),
    @SerializedName("isPromotion") val isPromotion: Boolean,
    @SerializedName("burnType") val burnType: BenefitBurnTypesEnum? = null,
): Parcelable {

    // Callers get an empty string instead of null when the JSON had no callToAction.
    fun getCallToAction(): String = callToAction ?: ""

    // This is recomputed against the current time on every access, so the same instance can change
    // from coming soon to active without being rebuilt.
    val isComingSoon: Boolean
        get() = initialDate.toInstant().isAfter(Instant.now())

    // This comes from finalDate and the clock alone; it does not read the hasExpired flag sent in
    // the payload.
    val isExpired: Boolean
        get() = finalDate.toInstant().isBefore(Instant.now())

    // A benefit whose initialDate is tomorrow gets its starting-date label. Once it has started,
    // it gets the expiration label from finalDate, even after it has expired.
    fun getDateLabel(expirationDateFormat: ExpirationDateFormat) =
        if (isComingSoon)
            expirationDateFormat.formatStartingDate(initialDate, displayTime)
        else
            expirationDateFormat.formatExpirationDate(finalDate, displayTime)

    companion object CREATOR : Parcelable.Creator<Benefit> {
        // Reads happen in exactly the order writeToParcel writes. Adding or reordering a field
        // means changing both methods, or later fields will be read from the wrong bytes. The !!
        // calls throw if a null was written for a non-null string.
        override fun createFromParcel(parcel: Parcel) = Benefit(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readSerializable() as Date,
            parcel.readSerializable() as Date,
            parcel.readString(),
            parcel.readInt() != 0,
            BenefitType.CREATOR.createFromParcel(parcel),
            BenefitTypesEnum.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0)
                BenefitDiscountTypesEnum.CREATOR.createFromParcel(parcel)
            else
                null,
            BenefitStore.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readSerializable() as Date?,
            if (parcel.readInt() != 0) Campaign.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) {
                // The count is written just before the items, right after the presence flag.
                val size = parcel.readInt()
                val participatingStores = ArrayList<BenefitStore>(size)
                repeat(size) {
                    participatingStores.add(BenefitStore.CREATOR.createFromParcel(parcel))
                }
                participatingStores
            } else {
                // A flag of 0 gives back null, not an empty list, so the difference between null
                // and empty survives the round trip.
                null
            },
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) {
                BenefitBurnTypesEnum.CREATOR.createFromParcel(parcel)
            } else {
                null
            },
        )

        override fun newArray(size: Int): Array<Benefit?> {
            return arrayOfNulls(size)
        }
    }

    // Strings and dates are written directly even when null, because writeString and
    // writeSerializable accept null. Nested objects need an explicit presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(id)
        parcel.writeString(rules)
        parcel.writeString(regulationUrl)
        parcel.writeString(image)
        parcel.writeString(promotionTag)
        parcel.writeDouble(promotionPercentTag)
        parcel.writeSerializable(initialDate)
        parcel.writeSerializable(finalDate)
        parcel.writeString(callToAction)
        parcel.writeInt(if (displayTime) 1 else 0)
        type.writeToParcel(parcel, flags)
        benefitType.writeToParcel(parcel, flags)
        // The flag tells createFromParcel whether to call the enum's creator or return null.
        if (promotionType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            promotionType.writeToParcel(parcel, flags)
        }
        store.writeToParcel(parcel, flags)
        parcel.writeString(channel)
        parcel.writeInt(if (storekeeperOnly) 1 else 0)
        parcel.writeInt(if (hasExpired) 1 else 0)
        parcel.writeInt(printingAmount)
        // A null drawDate is read back as null by readSerializable, which matches the Date? cast
        // on the read side.
        parcel.writeSerializable(drawDate)
        if (campaign == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            campaign.writeToParcel(parcel, flags)
        }
        if (participatingStores == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // With two stores, the parcel gets 1, then 2, then the two store records in list
            // order.
            parcel.writeInt(participatingStores.size)
            participatingStores.forEach { store ->
                store.writeToParcel(parcel, flags)
            }
        }

        // This must stay after the store list, because the reader consumes it at this position.
        parcel.writeInt(if (isPromotion) 1 else 0)
        if (burnType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            burnType.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
