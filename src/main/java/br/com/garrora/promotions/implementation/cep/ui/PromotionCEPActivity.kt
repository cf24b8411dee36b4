/*
 * Hosts the Compose postal code screen for a promotion. onCreate reads the promotion and its tag
 * info from the intent, falling back to empty models, and passes their domain forms and the Koin
 * view models to PromotionCEPScreen. Screen transitions come from intent extras with fixed
 * defaults, both on entry and on back. Each resume logs the screen view and funnel step with the
 * tag type read in onCreate, relying on the lifecycle running onCreate before onResume.
 */
package br.com.garrora.promotions.implementation.cep.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.promotions.implementation.home.ui.PromotionViewModel
import br.com.garrora.promotions.implementation.tracking.PromotionTrackingViewModel
import br.com.garrora.promotions.shared.model.PromotionModel
import br.com.garrora.promotions.shared.model.PromotionTagInfoModel
import br.com.garrora.promotions.shared.model.WinnersModel
import co.callarel.apolo.core.theme.AppTheme
import org.koin.androidx.viewmodel.ext.android.viewModel

class PromotionCEPActivity : AppCompatActivity() {

    private lateinit var promotionModel: PromotionModel
    private lateinit var promotionTagInfo: PromotionTagInfoModel
    private val viewModel: PromotionCEPViewModel by viewModel()
    private val promotionViewModel: PromotionViewModel by viewModel()
    private val trackingViewModel: PromotionTrackingViewModel by viewModel()

    override fun onBackPressed() {

        super.onBackPressed()
        // Applied after super so the caller's chosen exit animations replace the default ones;
        // without those extras the screen slides out to the right.
        overridePendingTransition(
            intent.getIntExtra("ENTER_ANIM_OUT", R.anim.no_animation),
            intent.getIntExtra("EXIT_ANIM_OUT", R.anim.anim_slide_out_right)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(
            intent.getIntExtra("ENTER_ANIM", R.anim.anim_slide_in_left),
            intent.getIntExtra("EXIT_ANIM", R.anim.no_animation)
        )

        val promotionId = intent.getIntExtra("promotion_id", 0)
        val promotionType = intent?.getStringExtra("promotion_TYPE")
        val promotionTag = intent?.getStringExtra("promotion_tag")
        // The fallback models keep these lateinit fields set even when the extras are absent,
        // since onResume and the screen both read them.
        promotionTagInfo = intent?.getParcelableExtra("promotion_tag_info")
            ?: PromotionTagInfoModel()
        promotionModel = intent?.getParcelableExtra("promotion")
            ?: PromotionModel(winnersModel = WinnersModel())

        setContent {
            KeepScreenOn()
            AppTheme {
                PromotionCEPScreen(
                    activity = this,
                    viewModel = viewModel,
                    promotionViewModel = promotionViewModel,
                    promotionTagInfo = promotionTagInfo.toDomain(),
                    promotionDomain = promotionModel.toDomain()
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        trackingViewModel.setScreenView("/promocao/cep")
        trackingViewModel.setFunnelStep(
            -1,
            "cadastro-promocao",
            "cep",
            promotionTagInfo.type
        )
    }
}
