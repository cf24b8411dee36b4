/*
 * Draws one history row by taking the receipt at index from either a filtered list or a month,
 * then passing it to PurchaseReceiptHistoryItem with flags repacked from dirty and dirty1.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import br.com.garrora.customer.model.benefit.BenefitReceipt
import br.com.garrora.customer.model.benefit.BenefitReceiptMonth


class PurchaseReceiptHistoryListContainerItemRow(
  private val receipts: Any,
  private val index: Int,
  private val modifier: Modifier,
  private val openReceiptClick: (BenefitReceipt) -> Unit,
  private val dirty: Int,
  private val dirty1: Int,
  private val variant: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
  override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
    // Skip when the inputs are unchanged and the composer allows skipping
    if ((changed and 0x51) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // Variants 0 to 3 hold a filtered receipt list, any other a whole month
    val receipt: BenefitReceipt = when (variant) {
      // The wrong shape throws ClassCastException, and index must be below the list size.
      0, 1, 2, 3 -> (receipts as List<*>)[index] as BenefitReceipt
      else -> (receipts as BenefitReceiptMonth).receipts[index]
    }
    // Bits 22 to 24 of dirty move to bits 4 to 6, and bits 1 to 3 of dirty1 move to bits 7 to 9;
    // for example dirty 0x400000 contributes 0x10.
    PurchaseReceiptHistoryItem(
      receipt,
      openReceiptClick,
      modifier,
      composer,
      BenefitReceipt.`$stable` or (dirty shr 18 and 0x70) or (dirty1 shl 6 and 0x380),
      0
    )
  }
}
