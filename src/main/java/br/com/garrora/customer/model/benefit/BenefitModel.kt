/*
 * Describes a benefit as deserialized by Gson and lets it travel between Android components as a
 * Parcelable. writeToParcel writes the fields in constructor order, putting nullable nested
 * objects and the store list behind a 0/1 presence flag. CREATOR.createFromParcel reads them back
 * in exactly that order and passes them positionally, so any added, removed or reordered field
 * needs a matching change in both places. toBenefit copies the fields into a Benefit.
 */
package br.com.garrora.customer.model.benefit

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import java.util.Date

@Keep
class BenefitModel(

    @SerializedName("title")
    val title: String,

    @SerializedName("id")
    val id: Int,

    @SerializedName("rules")
    val rules: String,

    @SerializedName("image")
    val image: String,

    @SerializedName("promotionTag")
    val promotionTag: String,

    @SerializedName("initialDate")
    val initialDate: Date,

    @SerializedName("finalDate")
    val finalDate: Date,

    @SerializedName("callToAction")
    private val callToAction: String? = null,

    @SerializedName("displayTime")
    val displayTime: Boolean,

    @SerializedName("type")
    val type: BenefitType,

    @SerializedName("benefitType")
    val benefitType: BenefitTypesEnum,

    @SerializedName("promotionType")
    val promotionType: BenefitDiscountTypesEnum? = null,

    @SerializedName("store")
    val store: BenefitStore,

    @SerializedName("channel")
    val channel: String,

    @SerializedName("storekeeperOnly")
    val storekeeperOnly: Boolean = false,

    @SerializedName("hasExpired")
    val hasExpired: Boolean = false,

    @SerializedName("participatingStores")
    val participatingStores: List<BenefitStore>? = emptyList(),

    @SerializedName("burnType")
    val burnType: BenefitBurnTypesEnum? = null,

    @SerializedName("isPromotion")
    val isPromotion: Boolean = false,

    @SerializedName("regulationUrl")
    val regulationUrl: String? = null
) : Parcelable {

    /**
     * The promotion percent tag has no source in this model and is fixed at 0.0.
     */
    fun toBenefit(): Benefit {
        // Named arguments keep this mapping independent of Benefit's parameter order, and
        // callToAction, private here, leaves the model only through this copy and the parcel.
        return Benefit(
            title = title,
            id = id,
            rules = rules,
            regulationUrl = regulationUrl,
            image = image,
            promotionTag = promotionTag,
            promotionPercentTag = 0.0,
            initialDate = initialDate,
            finalDate = finalDate,
            callToAction = callToAction,
            displayTime = displayTime,
            type = type,
            benefitType = benefitType,
            promotionType = promotionType,
            store = store,
            channel = channel,
            storekeeperOnly = storekeeperOnly,
            hasExpired = hasExpired,
            participatingStores = participatingStores,
            burnType = burnType,
            isPromotion = isPromotion

        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BenefitModel> = object : Parcelable.Creator<BenefitModel> {
            // Reads must follow writeToParcel position by position. The !! reads match fields that
            // are never null when written, while callToAction and regulationUrl are read as plain
            // nullable strings because Parcel.writeString records a null on its own. Booleans come
            // back as any non-zero int meaning true.
            override fun createFromParcel(parcel: Parcel): BenefitModel =
                BenefitModel(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as Date,
                    parcel.readSerializable() as Date,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    BenefitType.CREATOR.createFromParcel(parcel),
                    BenefitTypesEnum.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else BenefitDiscountTypesEnum.CREATOR.createFromParcel(
                        parcel
                    ),
                    BenefitStore.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else ArrayList<BenefitStore>().apply {
                        // The list arrives as its size followed by that many stores; flag 1 with
                        // size 0 gives an empty list, which stays distinct from null under flag 0.
                        repeat(parcel.readInt()) {
                            add(BenefitStore.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else BenefitBurnTypesEnum.CREATOR.createFromParcel(
                        parcel
                    ),
                    parcel.readInt() != 0,
                    parcel.readString()
                )

            override fun newArray(size: Int): Array<BenefitModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 0 declares that the parceled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here has a read at the same position in createFromParcel; a shifted or missing
     * write makes every later read pick up the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.title)
        parcel.writeInt(this.id)
        parcel.writeString(this.rules)
        parcel.writeString(this.image)
        parcel.writeString(this.promotionTag)
        // Both dates go through Java serialization and are cast back to Date on read.
        parcel.writeSerializable(this.initialDate)
        parcel.writeSerializable(this.finalDate)
        // callToAction may be null; writeString stores that itself, so no presence flag precedes
        // it.
        parcel.writeString(this.callToAction)
        // Booleans are written as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (this.displayTime) 1 else 0)
        this.type.writeToParcel(parcel, flags)
        this.benefitType.writeToParcel(parcel, flags)
        // A nullable nested value costs one int when null, for example a null promotionType writes
        // just 0 and the reader skips its creator, or 1 followed by the value's own fields.
        if (this.promotionType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // promotionType is a val, so the null check smart-casts it and no !! is needed.
            this.promotionType.writeToParcel(parcel, flags)
        }
        this.store.writeToParcel(parcel, flags)
        parcel.writeString(this.channel)
        parcel.writeInt(if (this.storekeeperOnly) 1 else 0)
        parcel.writeInt(if (this.hasExpired) 1 else 0)

        // The list is written as flag, size, then each store; two stores give 1, 2, store, store,
        // while a null list gives only 0.
        if (this.participatingStores == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(participatingStores.size)
            participatingStores.forEach { it.writeToParcel(parcel, flags) }
        }

        if (this.burnType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.burnType.writeToParcel(parcel, flags)
        }

        parcel.writeInt(if (this.isPromotion) 1 else 0)
        // regulationUrl is the last value written, matching the final read in createFromParcel.
        parcel.writeString(this.regulationUrl)
    }
}
