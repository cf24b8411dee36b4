/*
 * Callback that does nothing, for slots expecting a () -> Unit.
 */
package br.com.garrora.promotions.implementation.faq.presentation.ui

internal object PromotionFaqScreenNoop : () -> Unit {
    override fun invoke() {
    }
}
