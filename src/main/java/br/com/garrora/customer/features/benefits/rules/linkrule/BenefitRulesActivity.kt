/*
 * Shows a benefit's rules screen built with Compose, taking the benefit, rules text,
 * promotion-result flag and regulation URL from intent extras. A screen view with the benefit
 * title and store name is reported on every resume. Both the system back action and the screen's
 * icon run the same back handling.
 */
package br.com.garrora.customer.features.benefits.rules.linkrule

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.features.home.hometeste.HomeViewModel
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.navigation.HomeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel

class BenefitRulesActivity : ComponentActivity() {

    private val viewModel: HomeViewModel by viewModel()
    private val tracking: BenefitTrackingViewModel by viewModel()

    /**
     * Lazy, so the extra is first read when onCreate composes the container; it is null if absent.
     */
    private val benefit by lazy {
        intent.getParcelableExtra<Benefit>(BENEFIT)
    }

    private val rules by lazy {
        intent.getStringExtra(RULES)
    }

    private val isFromPromotionResult by lazy {
        // Defaults to false when the caller omits the extra.
        intent.getBooleanExtra(FROM_PROMOTION_RESULT, false)
    }

    private val regulationUrl by lazy {
        intent.getStringExtra(REGULATION_URL)
    }

    /**
     * Stays null without a "screen" extra, so back then only finishes the activity.
     */
    private var screen: String? = null

    override fun onBackPressed() {
        super.onBackPressed()
        // Launched with a target screen: go back to the home activity
        if (!screen.isNullOrEmpty()) HomeNavigation.openHomeActivity(
            this,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            BenefitRulesContainer(
                mainIconOnPressClick = {
                    onBackPressed()
                },
                benefit = benefit,
                rules = rules,
                isFromPromotionResult = isFromPromotionResult,
                regulationUrl = regulationUrl,
                sendSeeRegulationEventClick = {
                }
            )
        }
        screen = intent?.getStringExtra("screen")
    }

    override fun onResume() {
        super.onResume()
        // orEmpty sends empty strings when the benefit or its store is missing.
        tracking.setScreenView(
            "/beneficios/regras",
            benefit?.title.orEmpty(),
            benefit?.store?.name.orEmpty()
        )
    }

    companion object {
        /**
         * Extra keys that launching code must use.
         */
        const val BENEFIT = "BENEFIT"
        const val RULES = "RULES"
        const val FROM_PROMOTION_RESULT = "FROM_PROMOTION_RESULT"
        const val REGULATION_URL = "REGULATION_URL"
    }
}
