/*
 * Draws the upgrade incentive screen in the Allos design. AllosUpgradeIncentiveScreen starts the
 * state loader and tracker composables, places the Allos toolbar, and passes the scaffold padding
 * to AllosUpgradeIncentiveScreenContent. AllosUpgradeIncentiveListContent is a function over
 * LazyListScope. It adds the incentive card and, unless the user is at the last level, adds the
 * next category's benefits through the shared nextBenefitsItems. The card takes its title and
 * description from the same helpers as the default screen, and its click actions from the same
 * action classes. AllosNextBenefitsComponentLoading is a shimmering placeholder row for that list.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive.allosupgradeincentive

import android.app.Activity

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import br.com.garrora.customer.ViewState
import br.com.garrora.customer.features.alllosbenefits.benefithome.components.upgradeIncetive.AllosUpgradeIncentiveComponentStateLoader
import br.com.garrora.customer.features.alllosbenefits.benefithome.components.upgradeIncetive.AllosUpgradeIncentiveComponentTracker
import br.com.garrora.customer.features.alllosbenefits.benefithome.components.upgradeIncetive.AllosUpgrageIncentive
import br.com.garrora.customer.features.benefits.benefithome.components.consumptionTarget.ConsumptionTargetViewModel
import br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive.MarketplaceOrWhatsAppAction
import br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive.SeeHowWorkAction
import br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive.SendReceiptAction
import br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive.UpgradeIncentiveViewModel
import br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive.nextBenefitsItems
import br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive.upgradeIncentiveDescription
import br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive.upgradeIncentiveTitle
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.model.benefit.BenefitLevelId
import br.com.garrora.customer.model.benefit.BenefitsHomeResponse
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.utils.ExpirationDateFormat
import br.com.garrora.featuremanager.shared.domain.FeatureManager

import co.callarel.apolo.core.components.toolbar.AllosToolbar
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

/**
 * The upgrade incentive screen of the new design system: the Allos toolbar over the list that
 * AllosUpgradeIncentiveScreenContent lays out.
 */
@Composable
fun AllosUpgradeIncentiveScreen(
    @StringRes title: Int,
    featureManager: FeatureManager,
    @StringRes benefitListTitleResource: Int,
    loadingModifier: Modifier,
    onBackPress: () -> Unit,
    trackingViewModel: BenefitTrackingViewModel,
    hasReachedLastLevel: State<Boolean>,
    activity: Activity,
    upgradeIncentiveViewModel: UpgradeIncentiveViewModel,
    consumptionTargetViewModel: ConsumptionTargetViewModel,
    onCardClick: () -> Unit,
    onCtaClick: () -> Unit,
) {
    // The loader and the tracker receive the same currentState that the card reads, so loading,
    // tracking and drawing all follow one state.
    AllosUpgradeIncentiveComponentStateLoader(upgradeIncentiveViewModel, upgradeIncentiveViewModel.currentState)
    AllosUpgradeIncentiveComponentTracker(trackingViewModel, upgradeIncentiveViewModel.currentState)
    // The content call returns a function that is applied at once to the scaffold padding. Both 0
    // arguments go to the dirty and dirty1 parameters.
    Scaffold(
        topBar = {
            AllosToolbar(
                title = stringResource(title),
                mainIconResource = R.drawable.ic_arrow_back,
                mainIconOnPressClick = onBackPress,
            )
        },
    ) { padding ->
        AllosUpgradeIncentiveScreenContent(
            hasReachedLastLevel, onBackPress, 0, loadingModifier, benefitListTitleResource, trackingViewModel,
            upgradeIncentiveViewModel, activity, featureManager, consumptionTargetViewModel,
            upgradeIncentiveViewModel.nextBenefitsCurrentState, onCardClick, onCtaClick, 0,
        )(padding)
    }
}

/**
 * The list of the Allos screen: the incentive card first, then the next category's benefits
 * (loading rows until they arrive).
 */
internal class AllosUpgradeIncentiveListContent(
    private val hasReachedLastLevel: State<Boolean?>,
    private val onBackPressed: () -> Unit,
    private val dirty: Int,
    private val loadingModifier: Modifier,
    private val benefitListTitleResource: Int,
    private val trackingViewModel: BenefitTrackingViewModel,
    private val upgradeIncentiveViewModel: UpgradeIncentiveViewModel,
    private val upgradeIncentiveActivity: Activity,
    private val featureManager: FeatureManager,
    private val consumptionTargetViewModel: ConsumptionTargetViewModel,
    private val nextBenefitsCurrentState: MutableState<*>,
    private val onCardClick: () -> Unit,
    private val onCtaClick: () -> Unit,
    private val dirty1: Int,
) : (LazyListScope) -> Unit {
    /**
     * The cast below only checks at runtime that the value is a ViewState, not its type argument.
     * nextBenefitsCurrentState must therefore hold a ViewState<BenefitsHomeResponse>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        // Turns the nullable State<Boolean?> into the State<Boolean> that the title and the
        // actions need. null counts as false. Because value is a getter, every read sees the
        // current value.
        val lastLevel = object : State<Boolean> {
            override val value get() = hasReachedLastLevel.value == true
        }
        // The card is always the first item in the list, at every level.
        scope.item {
            // data is null before the load. The flags then fall back to false, and the level check
            // also gives false, so the icon is not shown.
            val data = upgradeIncentiveViewModel.currentState.value.data
            // A single Box takes loadingModifier for the whole card. The default card instead
            // applies it to each child.
            Box(modifier = loadingModifier) {
                AllosUpgrageIncentive(
                    title = upgradeIncentiveTitle(data, lastLevel.value),
                    description = upgradeIncentiveDescription(),
                    hasSolviLio = data?.hasSolviLio ?: false,
                    hasMarketplace = data?.hasMarketplace ?: false,
                    isInitialLevel = data?.currentBenefitLevelId == BenefitLevelId.INITIAL_LEVEL,
                    icon = painterResource(R.drawable.ic_initial_category_one),
                    goToScanReceiptClick = SendReceiptAction(
                        trackingViewModel, lastLevel, upgradeIncentiveViewModel, upgradeIncentiveActivity,
                    ),
                    goToMarketplaceClick = MarketplaceOrWhatsAppAction(
                        featureManager, upgradeIncentiveViewModel, upgradeIncentiveActivity, trackingViewModel, lastLevel,
                    ),
                    seeHowWorkOnPress = SeeHowWorkAction(upgradeIncentiveViewModel, upgradeIncentiveActivity),
                )
            }
        }
        // At the last level there is no next category to list.
        if (lastLevel.value) return
        // Not reached at the last level. A new ExpirationDateFormat is built on every invoke, and
        // loading rows come from AllosUpgradeIncentiveLoadingItem.
        scope.nextBenefitsItems(
            nextBenefitsCurrentState.value as ViewState<BenefitsHomeResponse>,
            benefitListTitleResource,
            ExpirationDateFormat(upgradeIncentiveActivity),
            onCardClick,
            AllosUpgradeIncentiveLoadingItem.content,
        )
    }
}

/** A loading row of the next benefits: a title bar and a card, both shimmering. */
@Composable
internal fun AllosNextBenefitsComponentLoading() {
    // Horizontal padding comes from the Allos spacing token, and the same token spaces the bar
    // from the card below.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = AllosDimensions.Spacing.spacingSm)) {
        // A 150 by 24 dp title bar using the placeholder's default color.
        Box(
            modifier = Modifier.width(150.dp).height(24.dp)
                .placeholder(visible = true, highlight = PlaceholderHighlight.shimmer()),
        )
        // A full-width, 120 dp card. It takes the ambientBaseLight color from
        // LocalAllosColors.current, which is why this function must be composable.
        Box(
            modifier = Modifier.fillMaxWidth().padding(top = AllosDimensions.Spacing.spacingSm).height(120.dp)
                .placeholder(
                    visible = true,
                    color = LocalAllosColors.current.ambientBaseLight,
                    highlight = PlaceholderHighlight.shimmer(),
                ),
        )
    }
}
