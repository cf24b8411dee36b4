package br.com.garrora.customer.feature.coupons.implementation.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import br.com.garrora.customer.feature.coupons.implementation.domain.BenefitDomain
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class BenefitModel(
    @SerializedName("title") val title: String = "",
    @SerializedName("id") val id: Int = 0,
    @SerializedName("rules") val rules: String = "",
    @SerializedName("image") val image: String = "",
    @SerializedName("weight") val weight: Int = 0,
    @SerializedName("promotionTag") val promotionTag: String = "",
    @SerializedName("displayTime") val displayTime: Boolean = false,
    @SerializedName("type") val type: String = "",
    @SerializedName("callToAction") val callToAction: String = "",
    @SerializedName("channel") val channel: String = "",
    @SerializedName("benefitType") val benefitType: String = "",
    @SerializedName("initialDate") val initialDate: Date = Date(),
    @SerializedName("finalDate") val finalDate: Date = Date(),
    @SerializedName("store") val store: CouponStoreModel = CouponStoreModel(),
    @SerializedName("hasExpired") val hasExpired: Boolean = false,
    @SerializedName("remainingDays") val remainingDays: Int = 0,
    @SerializedName("expiringSoon") val expiringSoon: Boolean = false,
    @SerializedName("amountCreated") val amountCreated: Int = 0,
    @SerializedName("burnType") val burnType: String = "",
    @SerializedName("couponCount") val couponCount: Int = 0,
    @SerializedName("mode") val mode: String = "",
    @SerializedName("storekeeperOnly") val storekeeperOnly: Boolean = false,
    @SerializedName("toSpotlight") val toSpotlight: Boolean = false
) : Parcelable {

    /**
     * Arguments are positional, so their order must match BenefitDomain's constructor;
     * amountCreated is not among them, and the final argument is the literal 0.
     */
    fun toDomain() = BenefitDomain(
        title,
        id,
        rules,
        image,
        weight,
        promotionTag,
        displayTime,
        type,
        callToAction,
        channel,
        benefitType,
        initialDate,
        finalDate,
        store.toDomain(),
        hasExpired,
        remainingDays,
        expiringSoon,
        burnType,
        couponCount,
        mode,
        storekeeperOnly,
        toSpotlight, 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(title)
            writeInt(id)
            writeString(rules)
            writeString(image)
            writeInt(weight)
            writeString(promotionTag)
            // Booleans are written as 1 or 0 and read back as true for any non-zero value.
            writeInt(if (displayTime) 1 else 0)
            writeString(type)
            writeString(callToAction)
            writeString(channel)
            writeString(benefitType)
            // Dates travel as Serializable objects; on reading, a null or non-Date value falls
            // back to the current time.
            writeSerializable(initialDate)
            writeSerializable(finalDate)
            // The store writes its fields straight into this parcel with no length or null marker,
            // so the reader must call CouponStoreModel's creator at exactly this point.
            store.writeToParcel(parcel, flags)
            writeInt(if (hasExpired) 1 else 0)
            writeInt(remainingDays)
            writeInt(if (expiringSoon) 1 else 0)
            writeInt(amountCreated)
            writeString(burnType)
            writeInt(couponCount)
            writeString(mode)
            writeInt(if (storekeeperOnly) 1 else 0)
            // toSpotlight is also read last, which leaves the parcel positioned just after this
            // object so a list reader can continue with the next item.
            writeInt(if (toSpotlight) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BenefitModel> = object : Parcelable.Creator<BenefitModel> {
            // Reads the fields in the same order writeToParcel writes them
            override fun createFromParcel(parcel: Parcel): BenefitModel = with(parcel) {
                BenefitModel(
                    title = readString().orEmpty(),
                    id = readInt(),
                    rules = readString().orEmpty(),
                    image = readString().orEmpty(),
                    weight = readInt(),
                    promotionTag = readString().orEmpty(),
                    displayTime = readInt() != 0,
                    type = readString().orEmpty(),
                    callToAction = readString().orEmpty(),
                    channel = readString().orEmpty(),
                    benefitType = readString().orEmpty(),
                    initialDate = readSerializable() as? Date ?: Date(),
                    finalDate = readSerializable() as? Date ?: Date(),
                    store = CouponStoreModel.CREATOR.createFromParcel(parcel),
                    hasExpired = readInt() != 0,
                    remainingDays = readInt(),
                    expiringSoon = readInt() != 0,
                    amountCreated = readInt(),
                    burnType = readString().orEmpty(),
                    couponCount = readInt(),
                    mode = readString().orEmpty(),
                    storekeeperOnly = readInt() != 0,
                    toSpotlight = readInt() != 0
                )
            }

            // The platform asks for an array of the given size; for example, size 3 yields three
            // null slots.
            override fun newArray(size: Int): Array<BenefitModel?> = arrayOfNulls(size)
        }
    }
}
