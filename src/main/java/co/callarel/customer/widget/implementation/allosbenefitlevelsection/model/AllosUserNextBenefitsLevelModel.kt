package co.callarel.customer.widget.implementation.allosbenefitlevelsection.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * With no no-argument constructor, Gson skips these defaults. Missing percents still read as 0.0
 * because they are primitive doubles.
 */
@Keep
data class AllosUserNextBenefitsLevelModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("purchasesExpected")
    val purchasesExpected: Int,
    @SerializedName("totalSpentExpected")
    val totalSpentExpected: String,
    @SerializedName("totalSpentPercent")
    val totalSpentPercent: Double = 0.0,
    @SerializedName("purchasesPercent")
    val purchasesPercent: Double = 0.0
)
