/*
 * Renders the regulation rules body by switching on the ViewStates status ordinal. Ordinal 1 shows
 * the rules' regulation link, 2 shows an error screen with retry, 0 and 3 show a loading screen,
 * and any other ordinal draws nothing. Retry goes back to the view model's loadRules.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.screens.regulationrules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules.BenefitRulesDomain
import br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.BenefitRulesListViewModel

import co.callarel.apolo.core.components.errorscreen.MallErrorScreenStatus
import co.callarel.apolo.core.components.viewstate.ViewStates
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.apolo.core.theme.LocalAllosColors


/**
 * Composable function for the Benefits Regulation Rules content
 *
 * @param paddingValues Padding values to apply
 * @param viewState Current ViewStates
 * @param modifier Modifier
 * @param viewModel BenefitRulesListViewModel
 * @param classId 0 for the plain content, any other value for the content inside a row
 */
@Composable
internal fun BenefitsRegulationRulesScreenPadded(
    paddingValues: PaddingValues,
    viewState: ViewStates,
    modifier: Modifier,
    viewModel: BenefitRulesListViewModel,
    classId: Int
) {
    // Status ordinals 0 and 3 both show the loading screen
    when (viewState.status.ordinal) {
        // Content appears only for non-null data. The data must be a BenefitRulesDomain or null,
        // otherwise the cast throws. Null data leaves the screen empty.
        1 -> {
            (viewState.data as BenefitRulesDomain?)?.let { rules ->
                if (classId == 0) {
                    BenefitsRegulationRulesContent(modifier, paddingValues, rules.regulationLink)
                } else {
                    // Padding comes before background, so the ambientBaseLight color fills only
                    // the area inside the horizontal paddingSm inset. paddingValues is not used on
                    // this path.
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = AllosDimensions.Padding.paddingSm)
                            .background(LocalAllosColors.current.ambientBaseLight, RectangleShape),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The caller's modifier goes to the inner content, not to the row.
                        AllosBenefitsRegulationRulesContent(
                            modifier = modifier,
                            regulationLink = rules.regulationLink
                        )
                    }
                }
            }
        }

        2 -> {
            // A null error gives null == 0, which is false, so it falls through to the default
            // status. Only code 0 selects the network status.
            val status = if (viewState.error?.code == 0) {
                MallErrorScreenStatus.ERROR_NETWORK
            } else {
                MallErrorScreenStatus.ERROR_DEFAULT
            }

            // Retry calls viewModel.loadRules, the same call made by the
            // BenefitsRegulationRulesScreenLoadRules block.
            ErrorScreen(
                errorStatus = status,
                retryClick = { viewModel.loadRules() }
            )
        }

        0, 3 -> {
            LoadingScreen()
        }

        else -> { /* No content */ }
    }
}
