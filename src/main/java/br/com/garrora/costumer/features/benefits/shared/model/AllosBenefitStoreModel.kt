package br.com.garrora.costumer.features.benefits.shared.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitStoreDomain
import com.google.gson.annotations.SerializedName

@Keep
data class AllosBenefitStoreModel(
    @SerializedName("storeUniversalId") val storeUniversalId: String? = "",
    @SerializedName("storeName") val storeName: String = "",
    @SerializedName("luc") val lucName: String? = "",
    @SerializedName("name") private val unusedName: String?
) : Parcelable {
    /**
     * The JSON "name" value is reachable only through this getter, which turns a null into "".
     */
    val name: String
        get() = unusedName ?: ""

    fun toDomain() = AllosBenefitStoreDomain(
        storeUniversalId = storeUniversalId ?: "",
        storeName = storeName,
        lucName = lucName ?: "",
        unusedName = name
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the positional arguments in createFromParcel: universal id, store
     * name, luc, then name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeUniversalId)
        parcel.writeString(storeName)
        parcel.writeString(lucName)
        parcel.writeString(unusedName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllosBenefitStoreModel> = object : Parcelable.Creator<AllosBenefitStoreModel> {
            override fun createFromParcel(parcel: Parcel) = AllosBenefitStoreModel(
                parcel.readString(), parcel.readString().orEmpty(), parcel.readString(), parcel.readString()
            )

            override fun newArray(size: Int): Array<AllosBenefitStoreModel?> = arrayOfNulls(size)
        }
    }
}
