/*
 * Holds a sponsor with its goals and converts it into the shared SponsorsModel.
 */
package br.com.garrora.promotions.implementation.home.domain

import androidx.annotation.Keep
import br.com.garrora.promotions.shared.model.SponsorsModel

@Keep
data class SponsorsDomain(
    val id: Int = 0,
    val sponsoredBy: String = "",
    val cnpj: String = "",
    val storeName: String = "",
    val goals: List<GoalsDomain> = emptyList(),
) {
    /**
     * Goal order is kept, and an empty goals list gives an empty model list.
     */
    fun toModel(): SponsorsModel = SponsorsModel(
        id = id,
        sponsoredBy = sponsoredBy,
        cnpj = cnpj,
        storeName = storeName,
        goals = goals.map { it.toModel() }
    )
}
