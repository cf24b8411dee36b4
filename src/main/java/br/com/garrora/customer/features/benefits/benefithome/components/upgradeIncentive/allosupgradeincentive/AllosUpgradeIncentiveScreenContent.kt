/*
 * Builds the body of the upgrade-incentive screen as a lazy column from a fixed set of state
 * holders, view models, callbacks and flags. The class is constructed once with these values and
 * then invoked with padding from its caller. Every item in the column comes from
 * AllosUpgradeIncentiveListContent, which receives all of the stored values, so this class only
 * adds the column and its modifiers.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive.allosupgradeincentive

import android.app.Activity

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import br.com.garrora.customer.features.benefits.benefithome.components.consumptionTarget.ConsumptionTargetViewModel
import br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive.UpgradeIncentiveViewModel
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.featuremanager.shared.domain.FeatureManager

/**
 * Carries everything the list body needs and hands it on unchanged, in the same order, to
 * AllosUpgradeIncentiveListContent, so adding or reordering a parameter here means
 * changing that call too.
 */
internal class AllosUpgradeIncentiveScreenContent(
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
) {

    /**
     * The operator form lets callers write content(padding). A new
     * AllosUpgradeIncentiveListContent is created each time this composable recomposes.
     */
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // The column starts from a fresh Modifier rather than loadingModifier, which is only
        // passed on to the list content. The inner padding comes first in the chain, and
        // wrapContentHeight then lets the column take only as much height as its items need.
        LazyColumn(
            modifier = Modifier
                .padding(paddingValues = innerPadding)
                .wrapContentHeight(), content = AllosUpgradeIncentiveListContent(
                hasReachedLastLevel,
                onBackPressed,
                dirty,
                loadingModifier,
                benefitListTitleResource,
                trackingViewModel,
                upgradeIncentiveViewModel,
                upgradeIncentiveActivity,
                featureManager,
                consumptionTargetViewModel,
                nextBenefitsCurrentState,
                onCardClick,
                onCtaClick,
                dirty1,
            )
        )
    }
}
