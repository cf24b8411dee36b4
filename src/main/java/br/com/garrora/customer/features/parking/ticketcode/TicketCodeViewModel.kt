/*
 * Holds the ticket lookup state for the ticket code screen. getTicketData runs the use case in
 * viewModelScope through launchResource, which writes its Resource states to the private LiveData.
 * The activity observes the read-only ticketData and uses the public parkingNavigation to move on.
 */
package br.com.garrora.customer.features.parking.ticketcode

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.features.parking.domain.TicketDataDomain
import br.com.garrora.customer.features.parking.navigation.ParkingNavigation
import br.com.garrora.customer.features.parking.usecase.GetTicketDataUseCase
import br.com.garrora.customer.ui.BaseViewModel
import br.com.garrora.customer.launchResource

class TicketCodeViewModel(
    val parkingNavigation: ParkingNavigation,
    private val getTicketDataUseCase: GetTicketDataUseCase,
    application: Application
) : BaseViewModel(application) {

    /**
     * Only this class writes here. Outside code sees it only through ticketData.
     */
    private val _ticketData = MutableLiveData<Resource<TicketDataDomain>>()
    val ticketData by GetLiveData(_ticketData)

    /**
     * Each call starts a new coroutine, and its states go to the same LiveData. benefitId may be
     * null and is passed on unchanged.
     */
    fun getTicketData(ticketId: String, benefitId: String?) {
        launchResource(viewModelScope, _ticketData, {
            getTicketDataUseCase.getTicketData(ticketId, benefitId)
        })
    }
}
