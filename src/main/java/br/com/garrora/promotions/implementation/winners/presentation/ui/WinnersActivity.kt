/*
 * Shows the winners screen for a promotion passed in the launching intent, and tracks the screen
 * view. The promotion model and type are read lazily from intent extras, and the model falls back
 * to an empty one when the extra is missing. onCreate renders WinnersScreen inside AppTheme and
 * wires the FAQ button to navigation plus CTA tracking, and the close button to back navigation.
 * Every onResume builds a view event whose status comes from the winner count, and sends optional
 * fields only when they are present.
 */
package br.com.garrora.promotions.implementation.winners.presentation.ui

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import br.com.garrora.customer.tracking.shared.model.Parameter
import br.com.garrora.customer.ui.BaseComponentActivity
import br.com.garrora.promotions.implementation.tracking.PromotionTrackingViewModel
import br.com.garrora.promotions.shared.model.PromotionModel
import br.com.garrora.promotions.shared.model.WinnersModel
import br.com.garrora.promotions.shared.navigation.PromotionNavigation
import co.callarel.apolo.core.theme.AppTheme
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class WinnersActivity : BaseComponentActivity() {

    /**
     * Extra keys that the launching intent must use for the values to be found here.
     */
    companion object {
        const val PROMOTION_MODEL_EXTRA: String = "promotion"
        const val PROMOTION_TYPE_EXTRA: String = "promotion_TYPE"
    }

    private val trackingViewModel: PromotionTrackingViewModel by viewModel()
    
    private val promotionNavigation: PromotionNavigation by inject()
    /**
     * Resolved on first access, either while composing or in onResume, and reused after that; a
     * missing extra gives a model with an empty WinnersModel.
     */
    val model: PromotionModel by lazy {
        // API 33 and later use the typed getParcelableExtra overload, while older versions need
        // the deprecated generic one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra(
                PROMOTION_MODEL_EXTRA,
                PromotionModel::class.java,
            ) ?: PromotionModel(winnersModel = WinnersModel())
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra<PromotionModel>(
                PROMOTION_MODEL_EXTRA,
            ) ?: PromotionModel(winnersModel = WinnersModel())
        }
    }
    /**
     * Stays null when the extra is absent, and is passed to the screen unchanged.
     */
    private val promotionType: String? by lazy {
        intent?.getStringExtra(PROMOTION_TYPE_EXTRA)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                WinnersScreen(
                    winnersModel = model.toDomain().winners,
                    promotionType = promotionType,
                    navigateToList = {
                        promotionNavigation.openPromotionFaqActivity(this)
                        trackingViewModel.clickCTA(
                            "faq",
                            "promocao-ganhadores",
                        )
                    },
                    onCloseClick = {
                        onBackPressedDispatcher.onBackPressed()
                    },
                )
            }
        }
    }

    /**
     * Runs on every return to the foreground, so the view event is sent each time the screen
     * resumes, not only once.
     */
    override fun onResume() {
        super.onResume()
        val title = model.title ?: ""
        // A null winners list and an empty list both mean no draw yet; one winner gives
        // "um-ganhador" and three winners give "mais-de-um-ganhador".
        val status = when (model.winnersModel?.winners?.size) {
            null -> "ganhador-nao-sorteado"
            0 -> "ganhador-nao-sorteado"
            1 -> "um-ganhador"
            else -> "mais-de-um-ganhador"
        }
        // Takes only the first validity entry; getOrNull returns null for an empty list instead of
        // throwing.
        val dateInfo = model.aboutInfo?.validity?.getOrNull(0)?.dateInfo
        val luckyNumberAwardName = model.award?.luckyNumberAwardName
        val raffleDate = model.aboutInfo?.raffleDate

        // Optional parameters are only sent when they have a value
        val parameters = arrayListOf(
            Parameter("nome_do_sorteio", title),
            Parameter("status_tela_ganhador_sorteio", status),
        )
        if (dateInfo != null) {
            parameters.add(Parameter("periodo_do_sorteio", dateInfo))
        }
        if (luckyNumberAwardName != null) {
            parameters.add(Parameter("premio_do_sorteio", luckyNumberAwardName))
        }
        if (raffleDate != null) {
            parameters.add(Parameter("data_do_sorteio", raffleDate))
        }
        // The list is spread into the vararg, so the event carries two to five parameters.
        trackingViewModel.tracking.sendEvent(
            "visualizou_tela_ganhador_sorteio",
            *parameters.toTypedArray(),
        )
    }
}
