/*
 * Asks the given requester to scroll its attached content into view, suspending until the request
 * finishes, so it must run in a coroutine.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester

@OptIn(ExperimentalFoundationApi::class)
suspend fun bringIntoViewCpf(bringIntoViewRequesterCPF: BringIntoViewRequester) {
    bringIntoViewRequesterCPF.bringIntoView()
}
