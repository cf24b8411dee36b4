/*
 * Adapts the activity's back handling into a plain function the screen can call as its back
 * action.
 */
package br.com.garrora.promotions.implementation.forbiddenitems.presentation.ui

class PromotionForbiddenItemsActivityOnBackPressed(
    private val activity: PromotionForbiddenItemsActivity
) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
