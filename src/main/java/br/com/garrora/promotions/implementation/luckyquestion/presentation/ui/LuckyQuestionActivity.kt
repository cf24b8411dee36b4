/*
 * Hosts the LuckyQuestionScreen composable, building its promotion and tag-info inputs from intent
 * extras. When an extra is missing, a default model is used instead. Each resume reports a screen
 * view and funnel step 2. Each start registers a result launcher for the CEP screen and stores it
 * on the shared ResultActivityHelper. When that screen returns the update code, the CEP view model
 * reloads for the current tag info. A back press also resets two pieces of CEP view-model state.
 */
package br.com.garrora.promotions.implementation.luckyquestion.presentation.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import br.com.garrora.customer.ui.BaseComponentActivity
import br.com.garrora.navigation.utils.ResultActivityHelper
import br.com.garrora.promotions.implementation.cep.ui.PromotionCEPViewModel
import br.com.garrora.promotions.implementation.navigation.PromotionCEPResultContract
import br.com.garrora.promotions.implementation.tracking.PromotionTrackingViewModel
import br.com.garrora.promotions.shared.model.PromotionModel
import br.com.garrora.promotions.shared.model.PromotionTagInfoModel
import br.com.garrora.promotions.shared.model.WinnersModel
import br.com.garrora.promotions.implementation.home.ui.PromotionViewModel
import co.callarel.apolo.core.theme.AppTheme
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class LuckyQuestionActivity : BaseComponentActivity() {

    private val viewModel: PromotionViewModel by viewModel()
    private val cepViewModel: PromotionCEPViewModel by viewModel()
    private val trackingViewModel: PromotionTrackingViewModel by viewModel()
    private lateinit var promotionTagInfo: PromotionTagInfoModel
    private lateinit var promotionModel: PromotionModel

    private val resultActivityHelper: ResultActivityHelper by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The defaults mean both lateinit fields are always set in onCreate, before setContent,
        // onResume or the result callback read them.
        promotionTagInfo = intent?.getParcelableExtra("promotion_tag_info") ?: PromotionTagInfoModel()
        promotionModel = intent?.getParcelableExtra("promotion") ?: PromotionModel(winnersModel = WinnersModel())

        setContent {
            AppTheme {
                LuckyQuestionScreen(
                    activity = this,
                    viewModel = viewModel,
                    intentInfo = intent,
                    promotionTagInfo = promotionTagInfo.toDomain(),
                    promotionModel = promotionModel.toDomain()
                )
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the CEP screen, so the view and
        // step are reported again each time.
        trackingViewModel.setScreenView("/promocao/pergunta-sorte")
        trackingViewModel.setFunnelStep(2, "cadastro-promocao", "pergunta-sorte", promotionTagInfo.toDomain().type)
    }

    override fun onStart() {
        super.onStart()
        val resultLauncherCEP = registerForActivityResult(
            PromotionCEPResultContract(),
        ) {
            // Only the update code triggers a reload; any other result is ignored.
            if (it == RESULT_PROMOTION_CEP_UPDATE_CEP) {
                cepViewModel.getPromotionCEPBy(promotionTagInfo.toDomain())
            }
        }
        // The launcher is registered again on each start, and the one stored on the helper is
        // replaced.
        with(resultActivityHelper) {
            _resultLauncherCEP = resultLauncherCEP
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // These resets run after the default back handling and clear only these two values.
        cepViewModel.isLocationAndButtonEnabled.value = false
        cepViewModel._scrollPosition.value = 0f
    }
}
