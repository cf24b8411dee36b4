/*
 * Loads the detail for the intent's benefit id and type.
 */
package br.com.garrora.customer.features.benefits.details

internal suspend fun loadBenefitDetail(activity: BenefitDetailsActivity) {
    activity.run {
        viewModel.loadBenefitDetail(benefitId, typeBenefit)
    }
}
