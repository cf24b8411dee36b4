package br.com.garrora.customer.features.benefits.receipt.optionsendreceipt.component

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

/**
 * Esconder o BottomSheet de opções de enviar cupom
 * */
@OptIn(ExperimentalMaterialApi::class)
internal suspend fun ModalBottomSheetState.hideBottomSheet(onCancel: () -> Unit) {
    // onCancel runs before hide starts, so it still runs if the hide animation is cancelled.
    onCancel()
    this.hide()
}
