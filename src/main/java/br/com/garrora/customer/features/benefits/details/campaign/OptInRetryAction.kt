/*
 * Retry callback that uses classId to choose which view-model call to make with the stored
 * benefitId.
 */
package br.com.garrora.customer.features.benefits.details.campaign

class OptInRetryAction(
    private val model: BenefitCampaignDetailsViewModel,
    private val benefitId: Int,
    private val classId : Int
) : () -> Unit {
    override fun invoke() {
        when(classId){
            0,2 -> {
                // Only classIds 0 and 2 pass false to showOptInErrorDialog before rejoining.
                model.showOptInErrorDialog(false)
                model.joinToCampaign(benefitId)
            }
            1,3 -> {
                model.loadBenefit(benefitId)
            }

            6,5 -> {
                model.loadBenefit(benefitId)
            }

            else -> {
                // Any other classId, such as 4, rejoins without that dialog call.
                model.joinToCampaign(benefitId)
            }
        }

    }
}
