/*
 * Callback object that does nothing when it is invoked.
 */
package br.com.garrora.customer.features.benefits.promotion.result.ui

object BenefitPromotionResultScreenKtBenefitPromotionResultScreenLoading2 : () -> Unit {

    override fun invoke() {
        // do nothing
    }
}
