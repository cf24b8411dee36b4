/*
 * Gson model holding the user's current benefit level, read from the JSON key "current".
 */
package br.com.garrora.customer.model.home

import br.com.garrora.customer.model.benefit.CurrentBenefitLevel
import com.google.gson.annotations.SerializedName

data class HomeSectionUserDataBenefits(

    @SerializedName("current")
    var currentLevel: CurrentBenefitLevel

)
