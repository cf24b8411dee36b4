@file:JvmName("BenefitComponentRankedKt")

package br.com.garrora.customer.model.benefit.benefitremotecontroller

/**
 * Filters the list of benefit components keeping the ones that should be displayed.
 */
fun List<BenefitComponentRanked>.filterBenefitComponentRanked(): List<BenefitComponentRanked> {
    // Returns a new list in input order; empty input or all-HIDDEN entries give an empty list.
    val filtered = mutableListOf<BenefitComponentRanked>()
    forEach { benefitComponent ->
        if (benefitComponent.type != null && benefitComponent.visibility == BenefitVisibility.ALWAYS) filtered.add(benefitComponent)
    }
    return filtered
}
