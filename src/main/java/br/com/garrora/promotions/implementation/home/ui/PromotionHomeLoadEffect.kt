/*
 * A suspending effect that asks the view model to load the promotion for the activity's benefitId.
 */
package br.com.garrora.promotions.implementation.home.ui

class PromotionHomeLoadEffect(
    private val viewModel: PromotionViewModel,
    private val activityParams: PromotionHomeActivityParams
) {
    suspend operator fun invoke() {
        viewModel.getPromotion(activityParams.benefitId)
    }
}
