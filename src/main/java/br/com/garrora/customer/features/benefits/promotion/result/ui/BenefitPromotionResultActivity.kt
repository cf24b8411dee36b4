/*
 * Hosts the promotion result screen. It reads the benefit id from the launching intent and starts
 * the fetch on the view model before setting the Compose content. The screen's back callback is
 * routed to the activity's own back handling.
 */
package br.com.garrora.customer.features.benefits.promotion.result.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import br.com.garrora.customer.ui.BaseComponentActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class BenefitPromotionResultActivity : BaseComponentActivity() {
    private val benefitPromotionResultViewModel: BenefitPromotionResultViewModel by viewModel()
    /**
     * Read lazily, at first use in onCreate. A missing "BENEFIT_ID" extra yields 0, and that id is
     * still requested.
     */
    private val benefitId by lazy { intent.getIntExtra("BENEFIT_ID", 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        benefitPromotionResultViewModel.getBenefitPromotionResult(benefitId)
        setContent {
            BenefitPromotionResultScreen(
                viewModel = benefitPromotionResultViewModel,
                onBackPressed = { onBackPressed() }
            )
        }
    }
}
