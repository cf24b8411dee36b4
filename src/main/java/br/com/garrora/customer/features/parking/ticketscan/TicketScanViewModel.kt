/*
 * Holds the ticket lookup state for the scan screen. getTicketData runs the use case through
 * launchResource in viewModelScope and posts into _ticketData; the activity observes that state
 * through the read-only ticketData.
 */
package br.com.garrora.customer.features.parking.ticketscan

import android.app.Application
import androidx.lifecycle.MutableLiveData
import br.com.garrora.customer.GetLiveData
import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.Resource
import br.com.garrora.customer.launchResource
import br.com.garrora.customer.features.parking.domain.TicketDataDomain
import br.com.garrora.customer.features.parking.usecase.GetTicketDataUseCase
import br.com.garrora.customer.ui.BaseViewModel

class TicketScanViewModel(
    private val getTicketDataUseCase: GetTicketDataUseCase,
    application: Application
) :
    BaseViewModel(application) {
    private val _ticketData = MutableLiveData<Resource<TicketDataDomain>>()
    val ticketData by GetLiveData(_ticketData)

    /**
     * ticketId is the scanned text, and benefitId may be null; both go unchanged to the use case.
     */
    fun getTicketData(ticketId: String, benefitId: String?) {
        launchResource(viewModelScope, _ticketData, {
            getTicketDataUseCase.getTicketData(ticketId, benefitId)
        })
    }
}
