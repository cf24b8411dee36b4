@file:JvmName("BenefitComponentNonRankedKt")

package br.com.garrora.customer.model.benefit.benefitremotecontroller

/**
 * Filters the list of benefit components keeping the ones that should be displayed.
 */
fun List<BenefitComponentNonRanked>.filterBenefitComponentNonRanked(): List<BenefitComponentNonRanked> {
    // Returns a new list in input order; empty input or all-HIDDEN entries give an empty list.
    val filtered = mutableListOf<BenefitComponentNonRanked>()
    forEach { benefitComponent ->
        if (benefitComponent.type != null && benefitComponent.visibility == BenefitVisibility.ALWAYS) filtered.add(benefitComponent)
    }
    return filtered
}
