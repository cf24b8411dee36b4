/*
 * Shows the list of redeemed benefits. On first composition it records a screen view and asks the
 * view model to load. After that, every recomposition reads viewModel.state and picks one of three
 * bodies. INITIAL or LOADING shows a spinner. A missing result, or one whose count is zero, shows
 * the empty message. Any other result lists the groups by date, and each benefit is a clickable
 * row that passes that benefit to onRedirectionToBenefitPage. The toolbar's back icon calls
 * navigateUp.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.redeemed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.garrora.customer.Status
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.toolbar.MallToolbar

/**
 * The redeemed benefits, grouped by the day they were redeemed; loaded when the screen opens, and
 * each benefit opens its page.
 */
@Composable
fun RedeemedBenefitsScreen(
    viewModel: RedeemedBenefitsViewModel,
    trackingViewModel: BenefitTrackingViewModel,
    onRedirectionToBenefitPage: (RedeemedBenefit) -> Unit,
    navigateUp: () -> Unit,
) {
    // The key is Unit, so the screen view and the load run once each time the screen enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        trackingViewModel.setScreenView("/beneficios/utilizados")
        viewModel.loadRedeemedBenefits()
    }
    // Reading .value here subscribes this composable to the state, so a finished load redraws the
    // screen.
    val state = viewModel.state.value
    Scaffold(
        topBar = {
            MallToolbar(
                title = stringResource(R.string.benefit_redeemed_title),
                mainIconResource = R.drawable.ic_arrow_back,
                mainIconColor = colorResource(R.color.colorPrimary),
                backgroundColor = colorResource(R.color.colorWhite),
                mainIconOnPressClick = navigateUp,
            )
        }
    ) { innerPadding ->
        val content = state.data
        // The status check comes first, so null data during a load shows the spinner and not the
        // empty message.
        when {
            state.status == Status.LOADING || state.status == Status.INITIAL ->
                CircularProgressIndicator(modifier = Modifier.padding(innerPadding).padding(24.dp))

            // Every status other than INITIAL and LOADING reaches this branch, so an error with no
            // data also shows the empty message. count is the total across all groups, so a result
            // whose groups are all empty counts as empty too.
            content == null || content.count == 0 ->
                Column(modifier = Modifier.padding(innerPadding).padding(24.dp)) {
                    Text(stringResource(R.string.benefits_redeemed_empty_main_label), fontWeight = FontWeight.W700)
                    Text(stringResource(R.string.benefits_redeemed_empty_secondary_label))
                }

            else -> LazyColumn(modifier = Modifier.padding(innerPadding).fillMaxSize()) {
                item {
                    Text(
                        text = stringResource(R.string.benefit_redeemed_description),
                        modifier = Modifier.padding(16.dp),
                    )
                }
                // Only RedeemedBenefitsByDate entries are kept. Each group adds one date header
                // item, followed by one item per benefit.
                content.redeemedBenefitsByDate.filterIsInstance<RedeemedBenefitsByDate>().forEach { group ->
                    item {
                        Text(
                            text = group.date,
                            fontWeight = FontWeight.W700,
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        )
                    }
                    // Non-RedeemedBenefit entries are dropped. The row click passes the whole
                    // benefit, not an id.
                    items(group.benefits.filterIsInstance<RedeemedBenefit>()) { benefit ->
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onRedirectionToBenefitPage(benefit) }
                                .padding(16.dp)
                        ) {
                            Text(benefit.description, fontSize = 16.sp)
                            Text(benefit.storeName, fontSize = 12.sp)
                        }
                        // Every row, the last one included, gets a divider below it.
                        Divider()
                    }
                }
            }
        }
    }
}
