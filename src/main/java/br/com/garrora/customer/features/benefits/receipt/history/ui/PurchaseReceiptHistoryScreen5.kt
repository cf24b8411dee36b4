/*
 * Holds every argument of one composable call so that the same call can be repeated with whichever
 * Composer is supplied. On invoke it forwards the stored tabs, view states, callbacks, scroll
 * index and default mask unchanged to the composable chosen by classId.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui

import androidx.compose.runtime.Composer

import br.com.garrora.customer.designsystem.viewstate.ViewState
import br.com.garrora.customer.model.benefit.BenefitsBalanceHistory
import br.com.garrora.customer.model.benefit.BenefitReceipt

// Restart lambda shared by the screen (classId 0) and the container (any other classId).
class PurchaseReceiptHistoryScreen5(
  private val tabs: List<*>,
  private val viewState: ViewState,
  private val balanceViewState: ViewState,
  private val onBackPressClick: Function0<kotlin.Unit>,
  private val onTabLoad: Function2<kotlin.String, kotlin.Int, kotlin.Unit>,
  private val onOpenReceiptClick: Function1<BenefitReceipt, kotlin.Unit>,
  private val onOpenPurchaseReceiptHistoryBalanceClick: Function1<BenefitsBalanceHistory, kotlin.Unit>,
  private val indexToScroll: Int?,
  private val onEmptyStateClick: Function0<kotlin.Unit>,
  private val changed: Int,
  private val default: Int,
  private val classId: Int,
) : Function2<Composer, kotlin.Int, kotlin.Unit> {
  /**
   * Every run reuses the captured arguments exactly as stored, because nothing in this class
   * changes them.
   */
  override operator fun invoke(composer: Composer, flags: Int) {
    // Only classId 0 selects the screen, and every other value, including negative ones, selects
    // the container. Both branches get identical arguments.
    when (this.classId) {
      // OR-ing 1 into changed sets the lowest bit before forwarding. For example, a stored 6
      // (binary 110) becomes 7 (111), while a stored 7 stays 7.
      0 -> PurchaseReceiptHistoryScreen(
          tabs = this.tabs,
          viewState = this.viewState,
          balanceViewState = this.balanceViewState,
          onBackPressClick = this.onBackPressClick,
          onTabLoad = this.onTabLoad,
          onOpenReceiptClick = this.onOpenReceiptClick,
          onOpenPurchaseReceiptHistoryBalanceClick = this.onOpenPurchaseReceiptHistoryBalanceClick,
          indexToScroll = this.indexToScroll,
          onEmptyStateClick = this.onEmptyStateClick,
          composer,
          this.changed or 1,
          this.default,
      )
      else -> PurchaseReceiptHistoryContainer(
          tabs = this.tabs,
          viewState = this.viewState,
          balanceViewState = this.balanceViewState,
          onBackPressClick = this.onBackPressClick,
          onTabLoad = this.onTabLoad,
          onOpenReceiptClick = this.onOpenReceiptClick,
          onOpenPurchaseReceiptHistoryBalanceClick = this.onOpenPurchaseReceiptHistoryBalanceClick,
          indexToScroll = this.indexToScroll,
          onEmptyStateClick = this.onEmptyStateClick,
          composer,
          this.changed or 1,
          this.default,
      )
    }
  }
}
