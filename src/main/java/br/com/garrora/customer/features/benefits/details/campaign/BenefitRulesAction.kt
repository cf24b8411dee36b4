/*
 * Callable with no arguments whose behaviour depends on the classId fixed at construction.
 */
package br.com.garrora.customer.features.benefits.details.campaign

class BenefitRulesAction(
    private val model: BenefitCampaignDetailsViewModel,
    private val classId: Int
) : () -> Unit {
    override fun invoke() {

        when(classId){
            0,1 ->{
                model.showOptInErrorDialog(false)
            }

            else -> {
                // Reached for any classId other than 0 or 1; does nothing when currentBenefit is
                // null.
                model.currentBenefit?.let {
                    model.benefitNavigation.openBenefitRulesActivity(it)
                }
            }
        }
    }
}
