/*
 * Hosts the promotion FAQ screen: on creation the activity sets Compose content rendering
 * PromotionFaqScreen, passing it a lazily resolved view model and a back callback that wraps this
 * activity.
 */
package br.com.garrora.promotions.implementation.faq.presentation.ui

import android.os.Bundle

import androidx.activity.compose.setContent

import br.com.garrora.customer.ui.BaseComponentActivity
import br.com.garrora.promotions.implementation.faq.presentation.viewmodel.PromotionFaqViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

internal class PromotionFaqActivity : BaseComponentActivity() {

    /**
     * Kept as the Lazy itself, so the view model is created only when a consumer first reads its
     * value.
     */
    private val viewModelDelegate: Lazy<PromotionFaqViewModel> = viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            PromotionFaqScreen(
                promotionFaqViewModelDelegate = viewModelDelegate,
                onBackPressed = PromotionFaqOnBackPressed(this)
            )
        }
    }
}
