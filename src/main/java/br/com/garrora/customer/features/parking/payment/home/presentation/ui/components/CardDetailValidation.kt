/*
 * Passes the current card-detail validity, which may be null, to the given callback.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui.components

import androidx.compose.runtime.State

suspend fun cardDetailValidation(fieldsValidation: (Boolean?) -> Unit, validCardDetail: State<Boolean?>) {
    fieldsValidation(validCardDetail.value)
}
