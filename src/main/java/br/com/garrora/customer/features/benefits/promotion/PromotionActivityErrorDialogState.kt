/*
 * The error dialog's title, message and open flag as Compose state; it starts empty and closed.
 */
package br.com.garrora.customer.features.benefits.promotion

import androidx.compose.runtime.mutableStateOf

class PromotionActivityErrorDialogState {
    val message = mutableStateOf("")
    val openDialog = mutableStateOf(false)
    val title = mutableStateOf("")
}
