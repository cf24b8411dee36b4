package br.com.garrora.costumer.features.benefits.shared.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitsHomeDomain

import com.google.gson.annotations.SerializedName

@Keep
data class AllosBenefitsHomeModel(
    @SerializedName("levels")
    val benefitLevels: AllosBenefitLevelIdModel,
    @SerializedName("reservedBenefits")
    val reservedBenefits: Boolean,
    @SerializedName("offline")
    val offlineBenefitList: List<AllosBenefitModel>,
    @SerializedName("online")
    val onlineBenefitList: List<AllosBenefitModel>,
    @SerializedName("next")
    val nextLevelBenefitList: List<AllosBenefitModel>,
    @SerializedName("futureBenefits")
    val futureBenefitList: List<AllosBenefitModel>,
    @SerializedName("rulesCarousel")
    val rulesCarousel: AllosBenefitRulesCarouselModel,
    @SerializedName("hasPendingInvoices")
    val hasPendingInvoices: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    fun toDomain() : AllosBenefitsHomeDomain {
        return AllosBenefitsHomeDomain(
            benefitLevels = benefitLevels.toDomain(),
            reservedBenefits = reservedBenefits,
            offlineBenefitList = offlineBenefitList.map { it.toDomain() },
            onlineBenefitList = onlineBenefitList.map { it.toDomain() },
            nextLevelBenefitList = nextLevelBenefitList.map { it.toDomain() },
            futureBenefitList = futureBenefitList.map { it.toDomain() },
            rulesCarousel = rulesCarousel.toDomain(),
            hasPendingInvoices = hasPendingInvoices
        )
    }

    /**
     * Booleans are stored with writeInt as 1 for true and 0 for false, and createFromParcel reads
     * any nonzero int as true. Adding, removing or reordering a write here without changing the
     * matching read shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        benefitLevels.writeToParcel(parcel, flags)
        parcel.writeInt(if (reservedBenefits) 1 else 0)
        // Each list is written as its size followed by its items.
        parcel.writeInt(offlineBenefitList.size)
        offlineBenefitList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(onlineBenefitList.size)
        onlineBenefitList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(nextLevelBenefitList.size)
        nextLevelBenefitList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(futureBenefitList.size)
        futureBenefitList.forEach { it.writeToParcel(parcel, flags) }
        rulesCarousel.writeToParcel(parcel, flags)
        parcel.writeInt(if (hasPendingInvoices) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllosBenefitsHomeModel> = object : Parcelable.Creator<AllosBenefitsHomeModel> {
            // Reads fields in the order writeToParcel writes them. Each List(n) call first reads
            // the size n and then calls the benefit creator n times, so a stored size of 2
            // consumes the next two benefit records before the next list's size is read.
            override fun createFromParcel(parcel: Parcel): AllosBenefitsHomeModel {
                return AllosBenefitsHomeModel(
                    benefitLevels = AllosBenefitLevelIdModel.CREATOR.createFromParcel(parcel),
                    reservedBenefits = parcel.readInt() != 0,
                    offlineBenefitList = List(parcel.readInt()) { AllosBenefitModel.CREATOR.createFromParcel(parcel) },
                    onlineBenefitList = List(parcel.readInt()) { AllosBenefitModel.CREATOR.createFromParcel(parcel) },
                    nextLevelBenefitList = List(parcel.readInt()) { AllosBenefitModel.CREATOR.createFromParcel(parcel) },
                    futureBenefitList = List(parcel.readInt()) { AllosBenefitModel.CREATOR.createFromParcel(parcel) },
                    rulesCarousel = AllosBenefitRulesCarouselModel.CREATOR.createFromParcel(parcel),
                    hasPendingInvoices = parcel.readInt() != 0
                )
            }

            // Returns an array of the requested size filled with nulls.
            override fun newArray(size: Int): Array<AllosBenefitsHomeModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
