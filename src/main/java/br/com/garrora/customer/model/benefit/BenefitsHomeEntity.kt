/*
 * Holds the benefits home screen state and copies it by hand to and from an Android Parcel.
 * writeToParcel writes each field in declaration order, and Creator.createFromParcel reads them
 * back in that same order, so both must change together. Each nullable object is preceded by a 0
 * or 1 presence flag, each list by its size, and each boolean is written as the int 1 or 0.
 */
package br.com.garrora.customer.model.benefit

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import br.com.garrora.customer.model.benefit.rules.BenefitRulesCarousel

data class BenefitsHomeEntity(
    val benefitLevels: BenefitLevels? = null,
    val reservedBenefits: Boolean = false,
    val offlineBenefitList: List<BenefitEntity> = ArrayList(),
    val onlineBenefitList: List<BenefitEntity> = ArrayList(),
    var nextBenefitList: List<BenefitEntity> = ArrayList(),
    val comingSoonBenefitList: List<BenefitEntity> = ArrayList(),
    val rulesCarousel: BenefitRulesCarousel? = null,
    val hasPendingInvoices: Boolean = false,
    val isUnderDowngradeWarn: Boolean = true,
    ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BenefitsHomeEntity> = Creator()
    }

    class Creator : Parcelable.Creator<BenefitsHomeEntity> {
        /**
         * Each argument consumes its own bytes, and Kotlin evaluates arguments in the order they
         * are written, which keeps the reads aligned with writeToParcel; moving one argument
         * shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): BenefitsHomeEntity =
            BenefitsHomeEntity(
                benefitLevels = if (parcel.readInt() == 0) null else BenefitLevels.CREATOR.createFromParcel(parcel),
                reservedBenefits = parcel.readInt() != 0, // Convert int back to boolean
                offlineBenefitList = readBenefits(parcel),
                onlineBenefitList = readBenefits(parcel),
                nextBenefitList = readBenefits(parcel),
                comingSoonBenefitList = readBenefits(parcel),
                rulesCarousel = if (parcel.readInt() != 0) parcelableCreator<BenefitRulesCarousel>().createFromParcel(
                    parcel
                ) else null,
                hasPendingInvoices = parcel.readInt() != 0,
                isUnderDowngradeWarn = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<BenefitsHomeEntity?> = arrayOfNulls(size)

        // Reads a size-prefixed list of BenefitEntity from the Parcel
        private fun readBenefits(parcel: Parcel): ArrayList<BenefitEntity> {
            // This is the size written by writeBenefits; for example, a 3 makes the loop read
            // exactly three entities, and a 0 yields an empty list.
            val size = parcel.readInt()
            return ArrayList<BenefitEntity>(size).apply {
                repeat(size) {
                    add(parcelableCreator<BenefitEntity>().createFromParcel(parcel))
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 means no payload follows, which createFromParcel turns back into null.
        if (benefitLevels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            benefitLevels.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (reservedBenefits) 1 else 0) // Write boolean as int
        writeBenefits(parcel, offlineBenefitList, flags)
        writeBenefits(parcel, onlineBenefitList, flags)
        writeBenefits(parcel, nextBenefitList, flags)
        writeBenefits(parcel, comingSoonBenefitList, flags)
        if (rulesCarousel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rulesCarousel.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (hasPendingInvoices) 1 else 0) // Write boolean as int
        parcel.writeInt(if (isUnderDowngradeWarn) 1 else 0)
    }

    // Writes a size-prefixed list of BenefitEntity into the Parcel
    private fun writeBenefits(parcel: Parcel, list: List<BenefitEntity>, flags: Int) {
        // Writing the count before the items lets readBenefits know where the list ends.
        parcel.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(parcel, flags)
        }
    }
}
