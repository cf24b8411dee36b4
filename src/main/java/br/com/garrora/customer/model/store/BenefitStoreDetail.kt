/*
 * Groups benefits by kind into four Gson-mapped lists, each of which defaults to empty when
 * constructed in Kotlin without that argument.
 */
package br.com.garrora.customer.model.store

import br.com.garrora.customer.model.benefit.Benefit

import com.google.gson.annotations.SerializedName

data class BenefitStoreDetail(
    @SerializedName("offline")
    val offline: List<Benefit> = listOf(),
    @SerializedName("online")
    val online: List<Benefit> = listOf(),
    @SerializedName("nextBenefits")
    val nextBenefits: List<Benefit> = listOf(),
    @SerializedName("futureBenefits")
    val futureBenefits: List<Benefit> = listOf()
)
