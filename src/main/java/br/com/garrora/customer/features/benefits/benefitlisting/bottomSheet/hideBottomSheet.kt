/*
 * Closes the modal bottom sheet; hide() suspends until the sheet is hidden, so this runs in a
 * coroutine.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.bottomSheet

import androidx.compose.material.ModalBottomSheetState

internal suspend fun hideBottomSheet(
    modalBottomSheetState: ModalBottomSheetState
) {
    modalBottomSheetState.hide()
}
