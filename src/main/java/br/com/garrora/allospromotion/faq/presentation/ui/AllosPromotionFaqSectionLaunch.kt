package br.com.garrora.allospromotion.faq.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import br.com.garrora.promotions.implementation.faq.presentation.viewmodel.PromotionFaqViewModel

@Suppress("FunctionName")
@Composable
fun AllosPromotionFaqSection(
    promotionFaqViewModelLazy: Lazy<PromotionFaqViewModel>,
) {
    // The delegate reads the Lazy only when the effect first uses it, so the view model is created
    // then, not earlier.
    val promotionFaqViewModel by promotionFaqViewModelLazy

    // Requests the FAQ list once when the section enters the composition.
    LaunchedEffect(Unit) {
        promotionFaqViewModel.getPromotionFaqList()
    }
}
