/*
 * Hosts the benefits home inside a Scaffold with a bottom navigation bar and hands its view models
 * and callbacks down to BenefitsHomeContent. It creates a coroutine scope tied to composition and
 * a remembered modal flag, then passes both down. On first composition it triggers filter loading,
 * benefit-level loading and the tutorial check, in that order. The bottom bar gets an empty
 * notification handler, while the content gets the real one.
 */
package br.com.garrora.customer.features.benefits.benefithome.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import br.com.garrora.customer.features.benefits.benefithome.BenefitsViewModel
import br.com.garrora.customer.features.benefits.benefithome.components.headerstars.HeaderStarsViewModel
import br.com.garrora.customer.features.benefits.benefitlisting.BenefitListingViewModel
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel

@Composable
internal fun BenefitsScreen(
    viewModel: BenefitsViewModel,
    benefitListingViewModel: BenefitListingViewModel,
    headerStarsViewModel: HeaderStarsViewModel,
    upgradeIncentiveGoToScanReceiptOnClick: () -> Unit,
    upgradeIncentiveGoToMarketplaceOnClick: () -> Unit,
    upgradeIncentiveSeeHowWorkOnClick: () -> Unit,
    notificationOnClick: (String) -> Unit,
    headerStarsHelpOnClick: (Int) -> Unit,
    showTutorialBenefitIfNeeded: () -> Unit,
    reloadAll: () -> Unit,
    tracking: BenefitTrackingViewModel,
) {
    // This scope is cancelled when the screen leaves composition, which also cancels any tracking
    // coroutines launched from the content's click handlers.
    val coroutines = rememberCoroutineScope()
    // remember keeps the flag across recompositions, and it starts as false.
    val showModal = remember { mutableStateOf(false) }

    // With the constant key Unit, this block runs once each time the screen enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        benefitListingViewModel.loadFilterBenefits()
        headerStarsViewModel.loadBenefitLevel()
        showTutorialBenefitIfNeeded()
    }

    // The Scaffold's innerPadding is applied to the Column so the content stays clear of the
    // bottom bar.
    Scaffold(
        bottomBar = {
            BenefitsBottomBarNavigation(
                viewModel = viewModel,
                notificationOnClick = {}
            )
        }
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            BenefitsHomeContent(
                viewModel = viewModel,
                headerStarsViewModel = headerStarsViewModel,
                reloadAll = reloadAll,
                upgradeIncentiveGoToScanReceiptOnClick = upgradeIncentiveGoToScanReceiptOnClick,
                upgradeIncentiveGoToMarketplaceOnClick = upgradeIncentiveGoToMarketplaceOnClick,
                benefitListingViewModel = benefitListingViewModel,
                headerStarsHelpOnClick = headerStarsHelpOnClick,
                notificationOnClick = notificationOnClick,
                upgradeIncentiveSeeHowWorkOnClick = upgradeIncentiveSeeHowWorkOnClick,
                tracking = tracking,
                coroutines = coroutines,
                showModal = showModal
            )
        }
    }

}
