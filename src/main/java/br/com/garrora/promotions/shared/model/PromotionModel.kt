package br.com.garrora.promotions.shared.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import br.com.garrora.customer.model.benefit.BenefitChannelsEnum
import br.com.garrora.promotions.implementation.home.domain.AboutInfoDomain
import br.com.garrora.promotions.implementation.home.domain.AwardDomain
import br.com.garrora.promotions.implementation.home.domain.GoalsDomain
import br.com.garrora.promotions.implementation.home.domain.PromotionDomain
import br.com.garrora.promotions.implementation.home.domain.RulesInfoDomain
import br.com.garrora.promotions.implementation.home.domain.SponsorsDomain
import br.com.garrora.promotions.implementation.home.domain.UserProgressStatusDomain
import br.com.garrora.promotions.implementation.home.domain.ValidityDomain
import br.com.garrora.promotions.implementation.home.domain.WinnerDomain
import br.com.garrora.promotions.implementation.home.domain.WinnersDomain
import br.com.garrora.promotions.shared.enums.PromotionActiveDaysEnum
import br.com.garrora.promotions.shared.enums.PromotionTargetTypeEnum
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

@Keep
data class PromotionModel(
    @SerializedName("promotionId")
    val promotionId: Int? = 0,
    @SerializedName("consumerId")
    val consumerId: Int? = 0,
    @SerializedName("type")
    val type: String? = "BUYANDWIN",
    @SerializedName("aboutInfo")
    val aboutInfo: AboutInfoModel? = AboutInfoModel(),
    @SerializedName("arePromotionsValid")
    val arePromotionsValid: Boolean? = false,
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("hasUserOptedIn")
    val hasUserOptedIn: Boolean? = false,
    @SerializedName("imageUrl")
    val imageUrl: String? = "",
    @SerializedName("rulesInfo")
    val rulesInfo: List<RulesInfoModel>? = ArrayList(),
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("userProgressStatus")
    val userProgressStatus: List<UserProgressStatusModel>? = ArrayList(),
    @SerializedName("winnersScreen")
    val winnersModel: WinnersModel?,
    @SerializedName("buyAndWinWarning")
    val buyAndWinWarning: String? = null,
    @SerializedName("tag")
    val tag: String? = "",
    @SerializedName("incentiveMessage")
    val incentiveMessage: String? = null,
    @SerializedName("sponsors")
    val sponsors: List<SponsorsModel>? = emptyList(),
    @SerializedName("extraCoupons")
    val extraCoupons: Int? = 0,
    @SerializedName("seaeMessage")
    val seaeMessage: String? = "",
    @SerializedName("channel")
    val benefitChannel: BenefitChannelsEnum? = null,
    @SerializedName("couponId")
    val couponId: String? = "",
    @SerializedName("hasCep")
    val hasCep: Boolean? = true,
    @SerializedName("shouldTrackItems")
    val shouldTrackItems: Boolean? = true,
    @SerializedName("isAgeRestricted")
    val isAgeRestricted: Boolean? = true,
    @SerializedName("award")
    val award: AwardModel? = AwardModel(),
    @SerializedName("activeDays")
    val activeDays: List<PromotionActiveDaysEnum>? = emptyList(),
    @SerializedName("participatingStores")
    val participatingStores: List<String>? = emptyList(),
    @SerializedName("targetType")
    val targetType: PromotionTargetTypeEnum? = PromotionTargetTypeEnum.NONE
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<AboutInfoModel>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { RulesInfoModel.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { UserProgressStatusModel.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else WinnersModel.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { SponsorsModel.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readParcelable(BenefitChannelsEnum::class.java.classLoader),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else AwardModel.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { PromotionActiveDaysEnum.valueOf(parcel.readString()!!) },
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else PromotionTargetTypeEnum.valueOf(parcel.readString()!!),
    )

    // Each nullable Int, Boolean, nested model, list and enum gets an int presence flag first (0 =
    // null, 1 = present), and the value follows only when the flag is 1. Strings skip the flag
    // because writeString and readString already carry null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (promotionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The smart cast after the null check allows the plain Int write. For example,
            // promotionId = 42 writes [1, 42], while null writes only [0], so the reader must not
            // consume a second int.
            parcel.writeInt(promotionId)
        }
        if (consumerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(consumerId)
        }
        parcel.writeString(type)
        if (aboutInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested model is written inline rather than through writeParcelable, so no class
            // name is stored. The reader has to call parcelableCreator<AboutInfoModel>() directly
            // at this position.
            aboutInfo.writeToParcel(parcel, flags)
        }
        if (arePromotionsValid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean takes two ints: the presence flag, then 1 for true or 0 for false. For
            // example, false gives [1, 0], true gives [1, 1] and null gives [0], and the reader
            // turns the second int back with != 0.
            parcel.writeInt(if (arePromotionsValid) 1 else 0)
        }
        parcel.writeString(description)
        if (hasUserOptedIn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasUserOptedIn) 1 else 0)
        }
        parcel.writeString(imageUrl)
        if (rulesInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader can rebuild the list with List(size)
            // and call the element CREATOR that many times. For example, two rules give [1, 2,
            // rule1…, rule2…]. An empty list gives [1, 0], which stays distinct from null [0].
            parcel.writeInt(rulesInfo.size)
            for (model in rulesInfo) {
                model.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(title)
        if (userProgressStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userProgressStatus.size)
            for (model in userProgressStatus) {
                model.writeToParcel(parcel, flags)
            }
        }
        if (winnersModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // This uses the same inline layout as aboutInfo, and the reader pairs it with
            // WinnersModel.CREATOR.
            winnersModel.writeToParcel(parcel, flags)
        }
        parcel.writeString(buyAndWinWarning)
        parcel.writeString(tag)
        parcel.writeString(incentiveMessage)
        if (sponsors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sponsors.size)
            for (model in sponsors) {
                // Each sponsor writes its own fields inline, nested goals included, so this list's
                // layout is defined by SponsorsModel.writeToParcel and its CREATOR.
                model.writeToParcel(parcel, flags)
            }
        }
        if (extraCoupons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(extraCoupons)
        }
        parcel.writeString(seaeMessage)
        // This is the only nested value with no presence flag. writeParcelable records null or the
        // class name plus content itself, and readParcelable with the enum's class loader undoes
        // that.
        parcel.writeParcelable(benefitChannel, flags)
        parcel.writeString(couponId)
        if (hasCep == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasCep) 1 else 0)
        }
        if (shouldTrackItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (shouldTrackItems) 1 else 0)
        }
        if (isAgeRestricted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAgeRestricted) 1 else 0)
        }
        if (award == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The reader rebuilds this through AwardModel.createFromParcel, called directly at
            // this position after the flag.
            award.writeToParcel(parcel, flags)
        }
        if (activeDays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activeDays.size)
            for (day in activeDays) {
                // Days are stored by constant name. On read, PromotionActiveDaysEnum.valueOf must
                // find a constant with that exact name or it throws IllegalArgumentException.
                parcel.writeString(day.name)
            }
        }
        // writeStringList records a null list itself, and createStringArrayList on the reading
        // side returns null for it, so no presence flag is written here.
        parcel.writeStringList(participatingStores)
        if (targetType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The reader turns this name back with PromotionTargetTypeEnum.valueOf, so the name
            // must match an existing constant.
            parcel.writeString(targetType.name)
        }
    }

    // Missing values take the domain's defaults (empty texts and lists, zero, false).
    fun toDomain(): PromotionDomain = PromotionDomain(
        promotionId ?: 0,
        consumerId ?: 0,
        type.orEmpty(),
        AboutInfoDomain(
            aboutInfo?.location.orEmpty(),
            aboutInfo?.raffleDate.orEmpty(),
            aboutInfo?.validity.orEmpty().map { ValidityDomain(it.dateInfo, it.isPromotionActive ?: false) },
        ),
        arePromotionsValid ?: false,
        description.orEmpty(),
        hasUserOptedIn ?: false,
        imageUrl.orEmpty(),
        rulesInfo.orEmpty().map { RulesInfoDomain(it.title, it.url) },
        title.orEmpty(),
        userProgressStatus.orEmpty().map {
            // Numeric nulls become 0 or 0.0 and Boolean nulls become false. itemName, type and
            // promotionStatus pass through unchanged, nulls included. For example, a status with
            // only currentTicketCount = 3 maps to 3, 0.0, 0, false, false, false, then the three
            // unchanged values.
            UserProgressStatusDomain(
                it.currentTicketCount ?: 0,
                it.currentValueSpent ?: 0.0,
                it.invoiceInAnalysis ?: 0,
                it.isPrizeAvailable ?: false,
                it.isPrizeRedeemed ?: false,
                it.isPromotionActive ?: false,
                it.itemName,
                it.nextGoalValue ?: 0.0,
                it.type,
                it.promotionStatus,
            )
        },
        WinnersDomain(
            winnersModel?.title.orEmpty(),
            winnersModel?.description.orEmpty(),
            winnersModel?.dateInfo.orEmpty(),
            winnersModel?.winners.orEmpty().map { WinnerDomain(it.document, it.name, it.ticketNumber) },
        ),
        buyAndWinWarning,
        tag.orEmpty(),
        incentiveMessage,
        sponsors.orEmpty().map { sponsor ->
            SponsorsDomain(
                sponsor.id ?: 0,
                sponsor.sponsoredBy.orEmpty(),
                sponsor.cnpj.orEmpty(),
                sponsor.storeName.orEmpty(),
                sponsor.goals.orEmpty().map {
                    // Unlike the surrounding mappings, goal fields are copied as they are with no
                    // null fallbacks, so whatever nullability GoalsDomain expects must already
                    // hold in the model.
                    GoalsDomain(
                        it.id, it.createdAt, it.updatedAt, it.valueType, it.targetValue, it.extraCouponsQuantity,
                        it.useTypes, it.usageLimit, it.sponsorId, it.title, it.description, it.goalsAchieved,
                        it.receivedCoupons, it.limitText, it.allGoalsAchieved, it.numberOfUses,
                    )
                },
            )
        },
        extraCoupons ?: 0,
        seaeMessage.orEmpty(),
        benefitChannel,
        couponId,
        hasCep ?: false,
        shouldTrackItems ?: false,
        isAgeRestricted ?: false,
        AwardDomain(
            award?.raffleAwardName.orEmpty(),
            award?.buyAndWinAwardName.orEmpty(),
            award?.raffleAwardCount ?: 0,
            award?.luckyNumberAwardName.orEmpty(),
            award?.luckyNumberAwardCount ?: 0,
        ),
        activeDays.orEmpty(),
        participatingStores.orEmpty(),
        targetType ?: PromotionTargetTypeEnum.NONE,
    )

    // Returns 0 because none of the written values carry file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR so Android finds the static CREATOR field it needs to rebuild
    // Parcelable objects.
    companion object CREATOR : Parcelable.Creator<PromotionModel> {
        /**
         * Delegates to the Parcel constructor, which reads fields in the same order writeToParcel
         * wrote them.
         */
        override fun createFromParcel(parcel: Parcel): PromotionModel {
            return PromotionModel(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, ready for the caller to
         * fill.
         */
        override fun newArray(size: Int): Array<PromotionModel?> {
            return arrayOfNulls(size)
        }
    }
}
