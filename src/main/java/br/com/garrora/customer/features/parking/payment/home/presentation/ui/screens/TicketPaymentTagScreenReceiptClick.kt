/*
 * Handles a receipt click by reading the current payment response as a TicketPaymentModel. When
 * both the model and its receipt are non-null, it navigates with the receipt and the receipt's
 * value. Otherwise it does nothing.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens

import androidx.compose.runtime.MutableState

import br.com.garrora.customer.designsystem.viewstate.ViewStates
import br.com.garrora.customer.features.parking.model.TicketPaymentModel
import br.com.garrora.customer.model.parking.Receipt

class TicketPaymentTagScreenReceiptClick(
    private val paymentResponseState: MutableState<ViewStates>,
    private val navToReceipt: (Receipt, String?) -> Unit
) : () -> Unit {

    override fun invoke() {
        // The nullable cast yields null for null data, but it throws if the data is some other
        // non-null type.
        val ticketPaid = paymentResponseState.value.data as TicketPaymentModel?
        ticketPaid?.receipt?.also(
            block = {
                navToReceipt(it, (paymentResponseState.value.data as TicketPaymentModel?)?.receipt?.value)
            }
        )
    }

}
