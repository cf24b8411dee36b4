/*
 * Two call wrappers, each storing every argument of one composable call and, when invoked with a
 * Composer, calling that composable again with the stored values. The Composer comes from the
 * caller. The incoming changedFlags are ignored; the stored changed value is passed instead, with
 * its lowest bit set. PurchaseReceiptHistoryListComposable picks between the list and its
 * container through variant, while AllosUpgradeIncentiveScreenComposable always calls the one
 * screen.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.list

import android.app.Activity

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import br.com.garrora.customer.features.benefits.benefithome.components.consumptionTarget.ConsumptionTargetViewModel
import br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive.UpgradeIncentiveViewModel
import br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive.allosupgradeincentive.AllosUpgradeIncentiveScreen
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.model.benefit.BenefitReceipt
import br.com.garrora.customer.model.benefit.BenefitReceiptMonth
import br.com.garrora.featuremanager.shared.domain.FeatureManager

import com.google.accompanist.pager.PagerState

import unnamed.RestaurantCardKt

/**
 * changed, changed1 and default are flag words passed back as stored, except that changed gets its
 * lowest bit set; variant only selects which function is reached.
 */
class PurchaseReceiptHistoryListComposable(
  private val header: Function2<Composer, Int, Unit>,
  private val tabs: List<HistoryTabItem>,
  private val pagerState: PagerState,
  private val receipts: List<BenefitReceiptMonth>,
  private val expiringSoonBalanceValue: String?,
  private val expiringSoonQuantity: Int,
  private val onTabLoad: (String, Int) -> Unit,
  private val openReceiptClick: (BenefitReceipt) -> Unit,
  private val emptyStateClick: () -> Unit,
  private val indexToScroll: Int?,
  private val modifier: Modifier,
  private val changed: Int,
  private val changed1: Int,
  private val default: Int,
  private val variant: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * changedFlags is never read, so every invocation passes the same stored flags however the
   * caller's flags differ.
   */
  override fun invoke(composer: Composer, changedFlags: Int) {
    // Variant 0 recomposes the list, any other the container
    if (variant == 0) {
      RestaurantCardKt.PurchaseReceiptHistoryList(header, tabs, pagerState, receipts, expiringSoonBalanceValue, expiringSoonQuantity, onTabLoad, openReceiptClick, emptyStateClick, indexToScroll, modifier, composer, changed or 1, changed1, default)
    } else {
      // Takes the same arguments in the same order as the list call above, so the two branches
      // differ only in the function they reach.
      RestaurantCardKt.PurchaseReceiptHistoryListContainer(header, tabs, pagerState, receipts, expiringSoonBalanceValue, expiringSoonQuantity, onTabLoad, openReceiptClick, emptyStateClick, indexToScroll, modifier, composer, changed or 1, changed1, default)
    }
  }
}

class AllosUpgradeIncentiveScreenComposable(
  private val position: Int,
  private val featureManager: FeatureManager,
  private val secondaryPosition: Int,
  private val modifier: Modifier,
  private val headerClick: () -> Unit,
  private val trackingViewModel: BenefitTrackingViewModel,
  private val showConsumptionTarget: State<*>,
  private val activity: Activity,
  private val upgradeIncentiveViewModel: UpgradeIncentiveViewModel,
  private val consumptionTargetViewModel: ConsumptionTargetViewModel,
  private val firstBenefitAction: () -> Unit,
  private val secondBenefitAction: () -> Unit,
  private val changed: Int,
  private val default: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changedFlags: Int) {
    // position, secondaryPosition and default pass through as stored; only changed is altered, by
    // setting its lowest bit as in the list wrapper.
    AllosUpgradeIncentiveScreen(position, featureManager, secondaryPosition, modifier, headerClick, trackingViewModel, showConsumptionTarget, activity, upgradeIncentiveViewModel, consumptionTargetViewModel, firstBenefitAction, secondBenefitAction, composer, changed or 1, default)
  }
}
