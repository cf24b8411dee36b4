/*
 * Recomposes the ticket payment tag screen by passing it the stored arguments together with the
 * caller's composer.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens

import androidx.compose.runtime.Composer

import br.com.garrora.customer.features.parking.domain.TicketDataDomain
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.TicketPaymentViewModel
import br.com.garrora.customer.model.parking.Receipt

import coil.util._Lifecycles

/**
 * The stored changed value belongs to the original call, not to the invocation that replays it.
 */
class TicketPaymentTagScreenRetry(
    private val viewModel: TicketPaymentViewModel,
    private val benefitId: String,
    private val plateNum: String,
    private val ticket: TicketDataDomain,
    private val updateTicket: (TicketDataDomain) -> Unit,
    private val navToReceipt: (Receipt, String?) -> Unit,
    private val onFinish: () -> Unit,
    private val onClickOpenParkingPriceTable: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    /**
     * The changed value given to invoke is ignored; instead the stored mask is used with its
     * lowest bit forced on, so a stored 6 becomes 7 and a stored 7 stays 7.
     */
    override fun invoke(composer: Composer, changed: Int) {
        _Lifecycles.TicketPaymentTagScreen(
            viewModel,
            benefitId,
            plateNum,
            ticket,
            updateTicket,
            navToReceipt,
            onFinish,
            onClickOpenParkingPriceTable,
            composer,
            this.changed or 0b1,
        )
    }

}
