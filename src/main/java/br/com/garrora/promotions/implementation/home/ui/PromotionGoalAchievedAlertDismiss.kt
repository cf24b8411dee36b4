/*
 * A dismiss callback that does nothing and changes no state.
 */
package br.com.garrora.promotions.implementation.home.ui

object PromotionGoalAchievedAlertDismiss : () -> Unit {
    override fun invoke() {
        // Nada a fazer
    }
}
