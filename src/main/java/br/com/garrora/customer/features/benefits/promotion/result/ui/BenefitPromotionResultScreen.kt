/*
 * Draws the raffle result page from the view model's benefitDetailState. A toolbar with back
 * navigation sits on top, and the body below it is a spinner, the winner list or a no-results
 * text, chosen from the state's status and its winners.
 */
package br.com.garrora.customer.features.benefits.promotion.result.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.Status
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.toolbar.MallToolbar
import co.callarel.apolo.core.theme.AllosTheme

import co.callarel.apolo.core.theme.LocalAllosColors

/**
 * The raffle's result: the winners once loaded, a spinner while loading, and "no results" when
 * the load failed or nobody won.
 */
@Composable
fun BenefitPromotionResultScreen(viewModel: BenefitPromotionResultViewModel, onBackPressed: () -> Unit) {
    // Reading .value subscribes the screen to the state, so every status change recomposes it.
    val state = viewModel.benefitDetailState.value
    AllosTheme {
        Column(modifier = Modifier.fillMaxSize().background(LocalAllosColors.current.ambientBaseLight)) {
            MallToolbar(
                title = stringResource(R.string.home_benefit_raffle_result_cta_title),
                mainIconResource = R.drawable.ic_arrow_back,
                mainIconOnPressClick = onBackPressed,
                firstIconOnPressClick = BenefitPromotionResultScreenKtBenefitPromotionResultScreenLoading1,
                secondIconOnPressClick = BenefitPromotionResultScreenKtBenefitPromotionResultScreenLoading2,
            )
            // Null data and null winners both become an empty list, so the branches below need no
            // null checks.
            val winners = state.data?.winners.orEmpty()
            when {
                // INITIAL counts as loading, so the spinner shows before the first answer arrives
                // instead of the no-results text.
                state.status == Status.INITIAL || state.status == Status.LOADING ->
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                // Winners show only on SUCCESS with at least one entry; ERROR, SUCCESS with no
                // winners and any other status all fall to the text.
                state.status == Status.SUCCESS && winners.isNotEmpty() -> WinnerListComponent(winners)
                else -> Text(
                    text = stringResource(R.string.no_results_title),
                    modifier = Modifier.padding(16.dp),
                    style = AllosTheme.typography.bodyMedium,
                    color = LocalAllosColors.current.ambientGrayscale90,
                )
            }
        }
    }
}
