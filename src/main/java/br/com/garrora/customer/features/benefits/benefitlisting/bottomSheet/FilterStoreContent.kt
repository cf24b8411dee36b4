/*
 * Restarts the store filter composable with the arguments it captured: variant 0 calls
 * _Logs.FilterStore, and any other variant calls AllosFilterStore.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.bottomSheet

import androidx.compose.runtime.Composer

import br.com.garrora.customer.features.benefits.benefitlisting.model.StoreChipItem

import coil.util._Logs

// Restarts the store filter composable: variant 0 the default one, any other the Allos one.
class FilterStoreContent(
  private val stores: List<StoreChipItem>,
  private val selectedStores: List<StoreChipItem>,
  private val onExpand: () -> Unit,
  private val onCheckChange: (StoreChipItem) -> Unit,
  private val changed: Int,
  private val variant: Int
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, flags: Int) {
    when (variant) {
      // OR-ing 1 into changed sets bit 0 of the mask, which Compose reads as a forced
      // recomposition, so the called composable does not skip.
      0 -> _Logs.FilterStore(stores, selectedStores, onExpand, onCheckChange, composer, changed or 1);
      else -> AllosFilterStore(stores, selectedStores, onExpand, onCheckChange, composer,
          changed or 1);
    }
  }
}
