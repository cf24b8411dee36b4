/*
 * Handles confirmation of the success dialog: it hides the dialog, runs onBackPressed, and sets
 * _openAppReviewDialog to true only when isShowReviewModalUseCase returns true.
 */
package br.com.garrora.customer.features.benefits.details.campaign

class OptInSuccessAction(
    private val model: BenefitCampaignDetailsViewModel,
    private val onBackPressed: () -> Unit
) : () -> Unit {

    override fun invoke() {
        model.showOptInSuccessDialog(false)
        onBackPressed.invoke()

        if (model.isShowReviewModalUseCase.invoke()) {
            model._openAppReviewDialog.value = true
        }
    }
}
