package br.com.garrora.customer.feature.coupons.implementation.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import br.com.garrora.customer.feature.coupons.implementation.domain.BenefitListDomain
import com.google.gson.annotations.SerializedName

@Keep
data class BenefitListModel(
    @SerializedName("benefits") val benefits: List<BenefitModel>? = null
) : Parcelable {

    /**
     * A null list becomes an empty list, and the second BenefitListDomain argument is always null
     * here.
     */
    fun toDomain() = BenefitListDomain(
        benefits?.map { it.toDomain() }.orEmpty(),
        null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Flag 0 marks a null list, so the reader rebuilds a null list rather than an empty
            // one.
            if (benefits == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(benefits.size)
                benefits.forEach { it.writeToParcel(this, flags) }
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BenefitListModel> = object : Parcelable.Creator<BenefitListModel> {
            override fun createFromParcel(parcel: Parcel): BenefitListModel =
                if (parcel.readInt() != 0) {
                    var modelSize = parcel.readInt()
                    val containerArray = mutableListOf<BenefitModel>()

                    // For example, flag 1 and count 2 give exactly two BenefitModel reads, while a
                    // count of 0 gives an empty, non-null list.
                    while (modelSize > 0) {
                        containerArray.add(BenefitModel.CREATOR.createFromParcel(parcel))
                        modelSize--
                    }

                    BenefitListModel(containerArray)
                } else {
                    BenefitListModel()
                }

            override fun newArray(size: Int): Array<BenefitListModel?> = arrayOfNulls(size)
        }
    }
}
