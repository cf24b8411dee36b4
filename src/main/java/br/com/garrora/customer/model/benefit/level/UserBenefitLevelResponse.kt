/*
 * Gson model pairing the user's current benefit level, which defaults to a no-argument instance,
 * with an optional next level that defaults to null.
 */
package br.com.garrora.customer.model.benefit.level

import com.google.gson.annotations.SerializedName

data class UserBenefitLevelResponse(

    @SerializedName("current")
    var current: UserCurrentBenefitLevel = UserCurrentBenefitLevel(),

    @SerializedName("next")
    var next: UserNextBenefitLevel? = null
)
