/*
 * Maps the three coupon status strings from JSON to enum constants, which can travel as
 * Parcelables and convert to the domain enum.
 */
package br.com.garrora.costumer.features.benefits.shared.model

import android.os.Parcelable
import androidx.annotation.Keep
import br.com.garrora.costumer.features.benefits.shared.domain.AllosCouponStatusDomain
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
enum class AllosCouponStatusModel : Parcelable {
    @SerializedName("UNUSABLE")
    UNUSABLE,
    @SerializedName("USABLE")
    USABLE,
    @SerializedName("BURNED")
    BURNED;

    /**
     * Looks up the domain constant by the same name, so valueOf throws IllegalArgumentException if
     * the domain enum lacks any of these names.
     */
    fun toDomain(): AllosCouponStatusDomain =
        AllosCouponStatusDomain.valueOf(name)
}
