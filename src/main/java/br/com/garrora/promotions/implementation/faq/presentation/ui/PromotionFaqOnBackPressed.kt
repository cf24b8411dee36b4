/*
 * Adapts the activity's back handling into a plain callback for the Compose screen.
 */
package br.com.garrora.promotions.implementation.faq.presentation.ui

internal class PromotionFaqOnBackPressed(
    private val activity: PromotionFaqActivity
) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
