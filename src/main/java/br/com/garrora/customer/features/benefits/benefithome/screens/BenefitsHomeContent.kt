/*
 * Draws the body of the benefits home screen. When the header-stars view model asks for the
 * upgrade incentive, it shows the non-ranked components with the reload and upgrade callbacks.
 * Otherwise, the listing view model's current status picks ranked content, a loading placeholder
 * or nothing, and a bottom spacer follows. Reading the Compose state values here makes the screen
 * recompose whenever they change. Tracking callbacks send their events straight away and launch
 * suspending ones on the scope the caller passes in.
 */
package br.com.garrora.customer.features.benefits.benefithome.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import br.com.garrora.customer.features.benefits.benefithome.BenefitsViewModel
import br.com.garrora.customer.features.benefits.benefithome.components.headerstars.HeaderStarsViewModel
import br.com.garrora.customer.features.benefits.benefitlisting.BenefitListingViewModel
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import co.callarel.apolo.core.theme.Dimensions
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun BenefitsHomeContent(
    viewModel: BenefitsViewModel,
    headerStarsViewModel: HeaderStarsViewModel,
    reloadAll: () -> Unit,
    upgradeIncentiveGoToScanReceiptOnClick: () -> Unit,
    upgradeIncentiveGoToMarketplaceOnClick: () -> Unit,
    benefitListingViewModel: BenefitListingViewModel,
    headerStarsHelpOnClick: (Int) -> Unit,
    notificationOnClick: (String) -> Unit,
    upgradeIncentiveSeeHowWorkOnClick: () -> Unit,
    tracking: BenefitTrackingViewModel,
    coroutines: CoroutineScope,
    showModal: MutableState<Boolean>
) {
    // This check decides between the two layouts, and only the ranked layout gets the tracking and
    // help callbacks.
    if (headerStarsViewModel.shouldDisplayUpgradeIncentive()) {
        BenefitsContentNonRanked(
            viewModel.homeBenefitComponents.value.homeBenefitsComponentsNonRanked,
            reloadAll,
            upgradeIncentiveGoToScanReceiptOnClick,
            upgradeIncentiveGoToMarketplaceOnClick,
        )
    } else {
        // Reading .value during composition subscribes this function, so a status change redraws
        // the branch below.
        val stateListing = benefitListingViewModel.benefitsCurrentState.value
        // Status ordinals 1 and 2 show the ranked benefits, 0 and 3 the loading placeholder, any other nothing
        when (stateListing.status.ordinal) {
            1, 2 -> {
                // The state is passed by reading .value again rather than reusing stateListing,
                // though both read the same state in one composition.
                BenefitsContentRanked(
                    viewModel,
                    rankedComponentsInHome = viewModel.homeBenefitComponents.value.homeBenefitsComponentsRanked,
                    benefitListingViewModel = benefitListingViewModel,
                    headerStarViewModel = headerStarsViewModel,
                    headerStarsHelpOnClick = headerStarsHelpOnClick,
                    benefitStateListing = benefitListingViewModel.benefitsCurrentState.value,
                    onNichePillClicked = { niche ->
                        tracking.hitEventNicheFilter(
                            categoryAction = CATEGORY_HOME,
                            labelAction = niche,
                            actionAction = if (niche.lowercase(Locale.ROOT) == "todos") {
                                ACTION_NICHE_FILTER
                            } else {
                                ACTION_SELECTED_NICHE_FILTER
                            }
                        )

                        coroutines.launch {
                            // This suspending event is launched after the synchronous filter event
                            // has already been sent.
                            tracking.hitBenefitDetailWithoutOrigin()
                        }
                    },
                    onBrandItemClicked = { it, origin ->
                        with(tracking) {
                            // The continuous-view event is sent only when origin has
                            // non-whitespace text.
                            if (origin.isNotBlank())
                                hitEventContinuousViewContinuousFor(
                                    origin = origin
                                )
                            // The click and featured-content events are sent whatever the origin
                            // is.
                            hitClickOnBenefit(
                                action = ClickAction.ACTION_CLICK_HOME_FEATURED,
                                benefit = it
                            )

                            hitEventFeaturedContentFor(shopping = it)
                            coroutines.launch {
                                if (origin.isNotBlank())
                                    // Inside this guard origin is non-blank, so hasResult always
                                    // evaluates to true here.
                                    hitBenefitDetailForRelated(hasResult = !origin.isNullOrBlank())
                            }
                        }
                    },
                    notificationOnClick = notificationOnClick,
                    upgradeIncentiveSeeHowWorkOnClick
                )
            }

            0, 3 -> {
                // This adds 16dp of space above the loading placeholder.
                Spacer(modifier = Modifier.height(Dimensions.dimen_16dp))
                BenefitListingScreenLoading()
            }

            else -> {}
        }
        // Padding on an otherwise empty Spacer gives it 70dp of height. It appears after every
        // status branch, including the empty one, but not in the incentive layout.
        Spacer(Modifier.padding(bottom = Dimensions.dimen_70dp))
    }
}
