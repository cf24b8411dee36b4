package br.com.garrora.customer.features.benefits.receipt.optionsendreceipt.component

import androidx.compose.runtime.MutableState

/**
 * Tornar o BottomSheet de opções visível
 * */
internal suspend fun MutableState<Boolean>.setBottomSheetResourcesVisible() {
   // Never actually suspends; it only sets the flag that opens the options sheet.
   this.value = true
}
