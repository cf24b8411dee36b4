/*
 * Picks the screen to draw for the benefit rules from the status ordinal of a view state. The
 * options are the rules content padded by the given insets, an error screen whose retry calls the
 * view model's loadRules, or a loading screen. The user's level id is read from the UI state and
 * passed along with the rules.
 */
package br.com.garrora.costumer.features.benefits.implementation.allosrules.ui.screns.benefitrules

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules.BenefitRulesDomain
import br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.BenefitRulesListViewModel
import br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.uistate.BenefitRulesStateUI

import co.callarel.apolo.core.components.errorscreen.MallErrorScreenStatus
import co.callarel.apolo.core.components.viewstate.ViewStates
import co.callarel.apolo.core.theme.AllosTheme

@Composable
internal fun AllosBenefitsRulesScreenContent(
    benefitRulesState: ViewStates,
    modifier: Modifier,
    onNavigateRegulation: () -> Unit,
    isFromHomeInfoBottomsheet: Boolean,
    stateUi: State<BenefitRulesStateUI>,
    viewModel: BenefitRulesListViewModel,
    values: PaddingValues
) {
    // Status ordinals: 1 shows the rules, 2 the error screen, 0 and 3 the loading screen
    when (benefitRulesState.status.ordinal) {
        1 -> {
            (benefitRulesState.data as BenefitRulesDomain?)?.let {
                AllosBenefitsRulesContent(
                    modifier = modifier.padding(values),
                    benefitRules = it,
                    levelUserId = stateUi.value.levelUserId,
                    onNavigateRegulation = onNavigateRegulation,
                    isFromHomeInfoBottomsheet = isFromHomeInfoBottomsheet
                )
            }
        }

        2 -> {
            // An error code of 0 means a network failure
            val status =
                if (benefitRulesState.error?.code == 0) MallErrorScreenStatus.ERROR_NETWORK
                else MallErrorScreenStatus.ERROR_DEFAULT
            ErrorScreen(
                status,
                retryBlock = { viewModel.loadRules() }
            )
        }

        // The when has no else branch, so any ordinal above 3 draws nothing.
        0, 3 -> {
            AllosLoadingScreen()
        }
    }
}
