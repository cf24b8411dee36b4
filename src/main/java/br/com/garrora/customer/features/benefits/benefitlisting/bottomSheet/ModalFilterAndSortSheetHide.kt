/*
 * Suspends until the modal filter and sort sheet has finished hiding, so it must run in a
 * coroutine.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.bottomSheet

import androidx.compose.material.ModalBottomSheetState

class ModalFilterAndSortSheetHide(
  private val modalBottomSheetState: ModalBottomSheetState
) {
  public suspend fun run() {
    this.modalBottomSheetState.hide();
  }
}
