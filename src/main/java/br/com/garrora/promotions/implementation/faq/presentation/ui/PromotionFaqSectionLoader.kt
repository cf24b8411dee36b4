/*
 * Starts loading the FAQ list: reading the lazy delegate's value resolves the view model, then
 * getPromotionFaqList is called on it.
 */
package br.com.garrora.promotions.implementation.faq.presentation.ui

import br.com.garrora.promotions.implementation.faq.presentation.viewmodel.PromotionFaqViewModel

internal class PromotionFaqSectionLoader(
    private val promotionFaqViewModelDelegate: Lazy<PromotionFaqViewModel>
) {

    fun load() {
        promotionFaqViewModelDelegate.value.getPromotionFaqList()
    }
}
