/*
 * Reads the promotion extras from the launching intent, packs them into CouponListArguments and
 * draws CouponsListScreen inside AppTheme. Missing extras fall back to 0 or false. The screen gets
 * two callbacks: one opens the promotion FAQ and records a tracking click, and the other goes
 * back. The tracking view model comes from Koin's viewModel delegate and the navigation from
 * inject, so both are resolved lazily on first use.
 */
package br.com.garrora.promotions.implementation.coupons.presentation.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import br.com.garrora.customer.ui.BaseComponentActivity
import br.com.garrora.promotions.implementation.tracking.PromotionTrackingViewModel
import br.com.garrora.promotions.shared.navigation.PromotionNavigation
import co.callarel.apolo.core.theme.AppTheme
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CouponsListActivity : BaseComponentActivity() {
    private val trackingViewModel: PromotionTrackingViewModel by viewModel()
    private val promotionNavigation: PromotionNavigation by inject()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                val promotionId = intent?.getIntExtra("promotion_id", 0) ?: 0
                val promotionType = intent?.getStringExtra("promotion_TYPE") ?: ""
                val isPromotionActive = intent?.getBooleanExtra("promotion_status", false) ?: false
                val hasNextGoals = intent.getBooleanExtra("promotion_has_goals", false)
                val isPrizeRedeemed = intent.getBooleanExtra("promotion_is_prize_redeemed", false)
                // The arguments are positional and hasNextGoals comes before isPromotionActive, so
                // any reordering must follow CouponListArguments' parameter order.
                val args = CouponListArguments(
                    promotionId, promotionType,
                    hasNextGoals,
                    isPromotionActive,
                    isPrizeRedeemed
                )
                // The unnamed lambda is the FAQ action and the trailing lambda is the back action.
                CouponsListScreen(
                    activity = this,
                    trackingViewModel = trackingViewModel,
                    args,
                    {
                        promotionNavigation.openPromotionFaqActivity(this@CouponsListActivity)
                        trackingViewModel.clickCTA("faq", "promocao-listagem-cupons")
                    }) {
                    onBackPressed()
                }
            }
        }
    }
}
