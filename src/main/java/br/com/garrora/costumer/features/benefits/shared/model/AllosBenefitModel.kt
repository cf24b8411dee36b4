package br.com.garrora.costumer.features.benefits.shared.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitDomain
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Keep stops code shrinking from renaming or removing this class, whose properties are matched to
 * JSON keys through the SerializedName annotations.
 */
@Keep
data class AllosBenefitModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("rules")
    val rules: String,
    @SerializedName("regulationUrl")
    val regulationUrl: String? = "",
    @SerializedName("image")
    val image: String,
    @SerializedName("promotionTag")
    val promotionTag: String,
    @SerializedName("promotionPercentTag")
    val promotionPercentTag: Double,
    @SerializedName("initialDate")
    val initialDate: Date,
    @SerializedName("finalDate")
    val finalDate: Date,
    @SerializedName("callToAction")
    private val callToAction: String? = null,
    @SerializedName("displayTime")
    val displayTime: Boolean,
    @SerializedName("type")
    val type: AllosBenefitTypeModel,
    @SerializedName("benefitType")
    val benefitType: AllosBenefitTypesEnumModel,
    @SerializedName("promotionType")
    val promotionType: AllosBenefitDiscountTypesEnumModel? = null,
    @SerializedName("store")
    val store: AllosBenefitStoreModel,
    @SerializedName("channel")
    val channel: String,
    @SerializedName("storekeeperOnly")
    val storekeeperOnly: Boolean = false,
    @SerializedName("hasExpired")
    val hasExpired: Boolean = false,
    @SerializedName("printingAmount")
    val printingAmount: Int = 0,
    @SerializedName("drawDate")
    val drawDate: Date? = null,
    @SerializedName("campaign")
    val campaign: AllosCampaignModel? = null,
    @SerializedName("participatingStores")
    val participatingStores: List<AllosBenefitStoreModel>? = emptyList(),
    @SerializedName("isPromotion")
    val isPromotion: Boolean,
    @SerializedName("burnType")
    val burnType: AllosBenefitBurnTypesEnumModel? = null
) : Parcelable {

    // Nullable nested values map through the safe call and stay null, except participatingStores,
    // which becomes an empty list when null. The domain object therefore never gets a null store
    // list.
    fun toDomain() = AllosBenefitDomain(
        title = this.title,
        id = this.id,
        rules = this.rules,
        image = this.image,
        type = this.type.toDomain(),
        promotionType = this.promotionType?.toDomain(),
        store = this.store.toDomain(),
        isPromotion = this.isPromotion,
        burnType = this.burnType?.toDomain(),
        drawDate = this.drawDate,
        regulationUrl = this.regulationUrl,
        promotionTag = this.promotionTag,
        promotionPercentTag = this.promotionPercentTag,
        initialDate = this.initialDate,
        finalDate = this.finalDate,
        displayTime = this.displayTime,
        callToAction = this.callToAction,
        channel = this.channel,
        storekeeperOnly = this.storekeeperOnly,
        hasExpired = this.hasExpired,
        printingAmount = this.printingAmount,
        campaign = this.campaign?.toDomain(),
        participatingStores = this.participatingStores?.map { it.toDomain() } ?: emptyList(),
        benefitType = this.benefitType.toDomain()
    )

    // Non-null strings fall back to an empty string via orEmpty if the parcel held null, while
    // regulationUrl and callToAction keep null. Booleans come back as ints, and only 1 reads as
    // true.
    constructor(parcel: Parcel) : this(
        title = parcel.readString().orEmpty(),
        id = parcel.readInt(),
        rules = parcel.readString().orEmpty(),
        regulationUrl = parcel.readString(),
        image = parcel.readString().orEmpty(),
        promotionTag = parcel.readString().orEmpty(),
        promotionPercentTag = parcel.readDouble(),
        initialDate = parcel.readSerializable() as Date,
        finalDate = parcel.readSerializable() as Date,
        callToAction = parcel.readString(),
        displayTime = parcel.readInt() == 1,
        type = AllosBenefitTypeModel.CREATOR.createFromParcel(parcel),
        benefitType = AllosBenefitTypesEnumModel.CREATOR.createFromParcel(parcel),
        promotionType = if (parcel.readInt() == 0) null else AllosBenefitDiscountTypesEnumModel.CREATOR.createFromParcel(parcel),
        store = AllosBenefitStoreModel.CREATOR.createFromParcel(parcel),
        channel = parcel.readString().orEmpty(),
        storekeeperOnly = parcel.readInt() == 1,
        hasExpired = parcel.readInt() == 1,
        printingAmount = parcel.readInt(),
        drawDate = parcel.readSerializable() as Date?,
        campaign = if (parcel.readInt() == 0) null else AllosCampaignModel.CREATOR.createFromParcel(parcel),
        participatingStores = if (parcel.readInt() == 0) {
            // A flag of 0 restores null, not an empty list, matching a null list on the writing
            // side.
            null
        } else {
            mutableListOf<AllosBenefitStoreModel>().apply {
                // The element count comes first. For example, a count of 2 reads two stores, and a
                // count of 0 gives an empty list.
                repeat(parcel.readInt()) {
                    this@apply.add(
                        element = AllosBenefitStoreModel.CREATOR.createFromParcel(parcel)
                    )
                }
            }
        },
        isPromotion = parcel.readInt() == 1,
        burnType = if (parcel.readInt() == 0) null else AllosBenefitBurnTypesEnumModel.CREATOR.createFromParcel(parcel)
    )

    // Each step here has a matching read in the Parcel constructor at the same position, so fields
    // cannot be reordered on one side only.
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
        // The flag is 1 when promotionType is present, and the nested object is written only in
        // that case.
        parcel.writeInt(promotionType?.let { 1 } ?: 0)
        promotionType?.writeToParcel(parcel, flags)
        store.writeToParcel(parcel, flags)
        parcel.writeString(channel)
        parcel.writeInt(if (storekeeperOnly) 1 else 0)
        parcel.writeInt(if (hasExpired) 1 else 0)
        parcel.writeInt(printingAmount)
        // No presence flag is written here. A null date goes through writeSerializable and reads
        // back as null through the Date? cast, while initialDate and finalDate are cast to
        // non-null Date.
        parcel.writeSerializable(drawDate)
        // The also block returns the non-null campaign, so the elvis branch writes 0 only when
        // campaign is null.
        campaign?.also { nonNullCampaign ->
            parcel.writeInt(1)
            nonNullCampaign.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        participatingStores?.also { nonNullStoreList ->
            parcel.writeInt(1)
            // A present but empty list writes flag 1 and size 0, so it reads back as an empty list
            // rather than null.
            parcel.writeInt(nonNullStoreList.size)
            nonNullStoreList.forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (isPromotion) 1 else 0)
        burnType?.also { nonNullBurnType ->
            parcel.writeInt(1)
            nonNullBurnType.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    // Returns 0 because no field is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where the Android Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AllosBenefitModel> = object : Parcelable.Creator<AllosBenefitModel> {
            override fun createFromParcel(parcel: Parcel): AllosBenefitModel = AllosBenefitModel(parcel)

            // Creates a null-filled array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<AllosBenefitModel?> = arrayOfNulls(size)
        }
    }
}
