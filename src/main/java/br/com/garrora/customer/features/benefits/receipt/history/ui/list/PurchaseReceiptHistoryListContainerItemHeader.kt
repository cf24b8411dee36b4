package br.com.garrora.customer.features.benefits.receipt.history.ui.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import br.com.garrora.customer.model.benefit.BenefitReceiptMonth

import io.grpc.`Deadline$1`

class PurchaseReceiptHistoryListContainerItemHeader(
  private val month: BenefitReceiptMonth,
  private val modifier: Modifier,
  private val dirty: Int,
  private val variant: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
  override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
    // Skip when the inputs are unchanged and the composer allows skipping
    if ((changed and 0x51) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // Only variant 1 falls back to an empty day
    val day = if (variant == 1) (month.day ?: "") else month.day
    `Deadline$1`.PurchaseReceiptHistoryItemHeader(dirty shl 3 and 0x70, composer, modifier, day)
  }
}
