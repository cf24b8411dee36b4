/*
 * Hosts the benefit rules screens in Compose. It picks the status bar color from a remote-config
 * flag and reads the launch extras. It then hands the Koin-provided view model, a close callback
 * and the bottom-sheet flag to BenefitsRulesNavHost.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.navigation.compose.rememberNavController

import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.ui.BaseActivityTransition
import co.callarel.apolo.core.theme.AppTheme

import org.koin.androidx.viewmodel.ext.android.viewModel

class BenefitRulesListActivity : BaseActivityTransition(1) {

    private val viewModel: BenefitRulesListViewModel by viewModel()

    @ExperimentalAnimationApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window.statusBarColor =
            this.resources.getColor(
                if (viewModel.isBenefitsNewDesignSystemEnabledUseCase()) R.color.ambient_neutral_80 else R.color.colorPrimaryDark,
                null
            )

        // Stays null when the activity has no intent; otherwise it is false unless the caller set
        // the extra to true.
        isFromHomeInfoBottomsheet = intent?.getBooleanExtra("IS_FROM_HOME_BOTTOMSHEET", false)

        setContent {
            AppTheme {
                BenefitsRulesNavHost(
                    viewModel = viewModel,
                    navController = rememberNavController(),
                    { finish() },
                    isFromHomeInfoBottomsheet
                )
            }
        }


        // Read after setContent and not passed into the composition, so the nav host never
        // receives this value.
        screen = intent?.getStringExtra("screen")
    }

    private var isFromHomeInfoBottomsheet: Boolean? = false;
    private var screen: String? = null
}
