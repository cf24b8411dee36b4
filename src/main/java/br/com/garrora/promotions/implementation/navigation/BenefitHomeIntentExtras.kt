/*
 * Acts as an (Intent) -> Unit that writes a promotion id, screen name, loyalty flag and optional
 * benefit type into an Intent and sets its launch flags.
 */
package br.com.garrora.promotions.implementation.navigation

import android.content.Intent

import br.com.garrora.customer.model.benefit.BenefitTypesEnum

/** Fills the extras used to open the benefit home screen. */
class BenefitHomeIntentExtras(
    private val promotionId: Int,
    private val benefitType: BenefitTypesEnum?,
    private val screen: String?,
    private val isLoyalty: Boolean,
    private val clearStack: Boolean
) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putExtra("benefit_id", promotionId)
        intent.putExtra("screen", screen)
        intent.putExtra("is_loaylty", isLoyalty)
        if (benefitType != null) {
            intent.putExtra("benefit_type", benefitType.value)
        }
        // Every path sets NEW_TASK, and clearStack also clears the current task, so the opened
        // screen becomes the task root. Assigning flags replaces any flags set before invoke.
        if (clearStack) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        } else {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }
}
