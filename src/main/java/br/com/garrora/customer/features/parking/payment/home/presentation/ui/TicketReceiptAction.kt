/*
 * Adapts a two-argument receipt callback into the three-argument navigation callback by adding the
 * ticket held in Compose state, converted to its model form. If that state holds null at
 * invocation, no navigation happens.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui

import androidx.compose.runtime.MutableState
import br.com.garrora.customer.features.parking.domain.TicketDataDomain
import br.com.garrora.customer.features.parking.model.TicketDataModel
import br.com.garrora.customer.model.parking.Receipt

internal class TicketReceiptAction(
    private val rememberTicket: MutableState<TicketDataDomain?>,
    private val navToReceipt: (Receipt, String?, TicketDataModel) -> Unit
) : (Receipt, String?) -> Unit {
    override fun invoke(receipt: Receipt, paidAlreadyString: String?) {
        rememberTicket.value?.let { ticketData ->
            navToReceipt(
                receipt,
                paidAlreadyString,
                ticketData.toModel()
            )
        }
    }
}
