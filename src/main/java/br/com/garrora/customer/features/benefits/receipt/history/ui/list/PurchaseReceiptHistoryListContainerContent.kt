/*
 * Fills lazy lists for the receipt history screen and the upgrade incentive screen. The history
 * content always adds a header, then either a sticky item built from the tabs or an expiring-soon
 * item, then month headers and receipt rows for the tab at the pager's current page. Every tab
 * except All filters receipts by status. When the chosen tab ends up with nothing, it clears the
 * shared hasReceipts flag and adds an empty-state item.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.list

import android.app.Activity

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.`HeightInLinesModifierKt$heightInLines$2`
import androidx.compose.material.`AppBarKt$TopAppBar$1`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

import br.com.garrora.customer.ViewState
import br.com.garrora.customer.features.benefits.benefithome.components.consumptionTarget.ConsumptionTargetViewModel
import br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive.UpgradeIncentiveViewModel
import br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive.allosupgradeincentive.`ComposableSingletons$AllosUpgradeIncentiveScreenKt`
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.model.benefit.BenefitReceipt
import br.com.garrora.customer.model.benefit.BenefitReceiptMonth
import br.com.garrora.customer.model.benefit.BenefitsHomeResponse
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.signup.implementation.signup.ui.`SignUpNavHostKt$SignUpNavHost$3$1`
import br.com.garrora.signup.implementation.social.ui.`SocialNavHostKt$SocialNavHost$3$3`
import br.com.garrora.signup.implementation.social.ui.pin.`SocialPinCodeCompletionScreenKt$ScaffoldLayout$3`
import br.com.garrora.store.implementation.ui.components.`AllosStoreListKt$AllosStoreList$1$1`
import br.com.garrora.store.implementation.ui.screens.filters.components.`AllosFilterListKt$AllosFilterList$1$1$4`

import com.google.accompanist.pager.PagerState

import kotlin.jvm.internal.Ref

/**
 * hasReceipts is a reference shared with the caller and is only ever written to false; dirty and
 * dirty1 are flag words forwarded to the item lambdas, never read here.
 */
class PurchaseReceiptHistoryListContainerContent(
  private val tabs: List<HistoryTabItem>,
  private val pagerState: PagerState,
  private val receiptMonths: List<BenefitReceiptMonth>,
  private val hasReceipts: Ref.BooleanRef,
  private val header: Function2<Composer, Int, Unit>,
  private val dirty: Int,
  private val onLoadTab: (String, Int) -> Unit,
  private val lazyListState: LazyListState,
  private val modifier: Modifier,
  private val dirty1: Int,
  private val expiringSoonBalanceValue: String?,
  private val expiringSoonQuantity: Int,
  private val openReceiptClick: (BenefitReceipt) -> Unit,
  private val emptyStateClick: () -> Unit,
) : Function1<LazyListScope, Unit> {
  @OptIn(ExperimentalFoundationApi::class)
  override fun invoke(scope: LazyListScope) {
    // The header is always the first item, so list index 0 holds it whichever tab is selected.
    scope.item(content = composableLambdaInstance(310604019, true, `AllosStoreListKt$AllosStoreList$1$1`(header, dirty, 1)))
    // With two or more tabs, the tab row is a sticky header fed tabs, pagerState, onLoadTab and
    // lazyListState; a single tab gets one plain item built from the expiring-soon balance and
    // quantity instead.
    if (tabs.size > 1) {
      scope.stickyHeader(content = composableLambdaInstance(-669966251, true, `SignUpNavHostKt$SignUpNavHost$3$1`(tabs, pagerState, onLoadTab, lazyListState, modifier, dirty, dirty1, 1)))
    } else {
      scope.item(content = composableLambdaInstance(77103311, true, `HeightInLinesModifierKt$heightInLines$2`(expiringSoonBalanceValue, expiringSoonQuantity, dirty)))
    }

    // pagerState.currentPage must index into tabs: an empty list or a page past its end throws
    // IndexOutOfBoundsException. A tab matching none of the five branches adds nothing after the
    // first two items.
    val tab = tabs[pagerState.currentPage]
    // All lists every receipt unfiltered and passes the whole month to the row with variant 4,
    // which reads month.receipts[index].
    if (tab == HistoryTabItem.All) {
      var isEmpty = true
      for (month in receiptMonths) {
        scope.item(content = composableLambdaInstance(1751462041, true, PurchaseReceiptHistoryListContainerItemHeader(month, modifier, dirty1, 0)))
        val size = month.receipts.size
        for (index in 0 until size) {
          scope.item(content = composableLambdaInstance(221710263, true, PurchaseReceiptHistoryListContainerItemRow(month, index, modifier, openReceiptClick, dirty, dirty1, 4)))
          // The lambda_1 item goes between rows, never after the last: 3 receipts give row 0,
          // lambda_1, row 1, lambda_1, row 2.
          if (index < month.receipts.size - 1) {
            scope.item(content = `ComposableSingletons$PurchaseReceiptHistoryListKt`.lambda_1)
          }
        }
        // Set for any month, even one with no receipts, so the empty state appears only when
        // receiptMonths is empty; a single month with zero receipts yields just its header.
        isEmpty = false
      }
      if (isEmpty) {
        // Nothing here sets hasReceipts back to true, so its starting value is up to the caller.
        hasReceipts.element = false
        // The number passed next to dirty differs per tab (6, 7, 3, 4, 5), so each tab's
        // empty-state item is built with its own value.
        scope.item(content = composableLambdaInstance(465892352, true, `SocialNavHostKt$SocialNavHost$3$3`(dirty, 6, emptyStateClick)))
      }
    } else if (tab == HistoryTabItem.Analysis) {
      var isEmpty = true
      for (month in receiptMonths) {
        // Exact, case-sensitive match; the filtered list is rebuilt on every invoke.
        val filtered = month.receipts.filter { it.status == "PROCESSING" }
        for (index in filtered.indices) {
          if (index == 0) {
            scope.item(content = composableLambdaInstance(-524198605, true, PurchaseReceiptHistoryListContainerItemHeader(month, modifier, dirty1, 4)))
          }
          // Rows index into the filtered list, not the month, so variants 0 to 3 make the row cast
          // receipts to a list.
          scope.item(content = composableLambdaInstance(-70314258, true, PurchaseReceiptHistoryListContainerItemRow(filtered, index, modifier, openReceiptClick, dirty, dirty1, 0)))
          if (index < filtered.size - 1) {
            scope.item(content = `ComposableSingletons$PurchaseReceiptHistoryListKt`.lambda_2)
          }
          // Unlike All, isEmpty clears only once a receipt has matched, so months without matches
          // count as empty.
          isEmpty = false
        }
      }
      if (isEmpty) {
        hasReceipts.element = false
        scope.item(content = composableLambdaInstance(-1634528009, true, `SocialNavHostKt$SocialNavHost$3$3`(dirty, 7, emptyStateClick)))
      }
    } else if (tab == HistoryTabItem.Approved) {
      var isEmpty = true
      for (month in receiptMonths) {
        val filtered = month.receipts.filter { it.status == "APPROVED" }
        for (index in filtered.indices) {
          if (index == 0) {
            scope.item(content = composableLambdaInstance(52997108, true, PurchaseReceiptHistoryListContainerItemHeader(month, modifier, dirty1, 1)))
          }
          scope.item(content = composableLambdaInstance(506881455, true, PurchaseReceiptHistoryListContainerItemRow(filtered, index, modifier, openReceiptClick, dirty, dirty1, 1)))
          if (index < filtered.size - 1) {
            scope.item(content = `ComposableSingletons$PurchaseReceiptHistoryListKt`.lambda_3)
          }
          isEmpty = false
        }
      }
      if (isEmpty) {
        hasReceipts.element = false
        scope.item(content = composableLambdaInstance(-1057332296, true, `SocialNavHostKt$SocialNavHost$3$3`(dirty, 3, emptyStateClick)))
      }
    } else if (tab == HistoryTabItem.Refused) {
      var isEmpty = true
      for (month in receiptMonths) {
        // Refused keeps status "DENY", not a string named after the tab.
        val filtered = month.receipts.filter { it.status == "DENY" }
        for (index in filtered.indices) {
          if (index == 0) {
            scope.item(content = composableLambdaInstance(630192821, true, PurchaseReceiptHistoryListContainerItemHeader(month, modifier, dirty1, 2)))
          }
          scope.item(content = composableLambdaInstance(1084077168, true, PurchaseReceiptHistoryListContainerItemRow(filtered, index, modifier, openReceiptClick, dirty, dirty1, 2)))
          if (index < filtered.size - 1) {
            scope.item(content = `ComposableSingletons$PurchaseReceiptHistoryListKt`.lambda_4)
          }
          isEmpty = false
        }
      }
      if (isEmpty) {
        hasReceipts.element = false
        scope.item(content = composableLambdaInstance(-480136583, true, `SocialNavHostKt$SocialNavHost$3$3`(dirty, 4, emptyStateClick)))
      }
    } else if (tab == HistoryTabItem.Expired) {
      var isEmpty = true
      for (month in receiptMonths) {
        val filtered = month.receipts.filter { it.status == "EXPIRED" }
        for (index in filtered.indices) {
          if (index == 0) {
            scope.item(content = composableLambdaInstance(1207388534, true, PurchaseReceiptHistoryListContainerItemHeader(month, modifier, dirty1, 3)))
          }
          scope.item(content = composableLambdaInstance(1661272881, true, PurchaseReceiptHistoryListContainerItemRow(filtered, index, modifier, openReceiptClick, dirty, dirty1, 3)))
          if (index < filtered.size - 1) {
            scope.item(content = `ComposableSingletons$PurchaseReceiptHistoryListKt`.lambda_5)
          }
          isEmpty = false
        }
      }
      if (isEmpty) {
        hasReceipts.element = false
        scope.item(content = composableLambdaInstance(97059130, true, `SocialNavHostKt$SocialNavHost$3$3`(dirty, 5, emptyStateClick)))
      }
    }
  }
}

/**
 * benefitsHomeState is read each time invoke runs, so a change in its status changes which items
 * the next pass adds.
 */
class AllosUpgradeIncentiveScreenContent(
  private val showConsumptionTarget: State<Boolean>,
  private val headerClick: () -> Unit,
  private val dirty: Int,
  private val modifier: Modifier,
  private val dirty1: Int,
  private val trackingViewModel: BenefitTrackingViewModel,
  private val upgradeIncentiveViewModel: UpgradeIncentiveViewModel,
  private val activity: Activity,
  private val featureManager: FeatureManager,
  private val consumptionTargetViewModel: ConsumptionTargetViewModel,
  private val benefitsHomeState: MutableState<ViewState<BenefitsHomeResponse>>,
  private val firstBenefitAction: () -> Unit,
  private val secondBenefitAction: () -> Unit,
  private val nextLevelItemValue: Int,
) : Function1<LazyListScope, Unit> {
  override fun invoke(scope: LazyListScope) {
    // The header item always comes first and also receives showConsumptionTarget.
    scope.item(content = composableLambdaInstance(233842873, true, `SocialPinCodeCompletionScreenKt$ScaffoldLayout$3`(headerClick, dirty, showConsumptionTarget, modifier, dirty1, trackingViewModel, upgradeIncentiveViewModel, activity, featureManager)))
    // When true, benefitsHomeState is not read and exactly one more item follows the header.
    if (showConsumptionTarget.value) {
      scope.item(content = composableLambdaInstance(-1040344236, true, `AppBarKt$TopAppBar$1`(consumptionTargetViewModel, upgradeIncentiveViewModel, activity, 4)))
    } else {
      // Status ordinal 1 carries the response, 0 and 3 show the loading skeleton
      when (benefitsHomeState.value.status.ordinal) {
        1 -> {
          val data = benefitsHomeState.value.data
          val nextLevelBenefitList = data?.nextLevelBenefitList
          // Null data or a null nextLevelBenefitList adds no rows, leaving only the header.
          if (nextLevelBenefitList != null) {
            // One item per benefit: a list of 3 gives 3 items, each built with the list,
            // nextLevelItemValue and both benefit actions.
            scope.items(nextLevelBenefitList.size, itemContent = composableLambdaInstance(-230802535, true, `AllosFilterListKt$AllosFilterList$1$1$4`(nextLevelItemValue, 1, nextLevelBenefitList, firstBenefitAction, secondBenefitAction)))
          }
        }
        // Ten fixed items whatever the data; any other ordinal adds nothing after the header.
        0, 3 -> scope.items(10, itemContent = `ComposableSingletons$AllosUpgradeIncentiveScreenKt`.lambda_1)
      }
    }
  }
}
