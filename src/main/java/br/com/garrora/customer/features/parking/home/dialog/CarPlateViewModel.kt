/*
 * View model behind the plate popup. It saves the typed plate, then requests ticket data for that
 * plate and benefit, and publishes the outcome as a Resource through carPlateLiveData.
 * launchResource receives viewModelScope and the private mutable LiveData, while observers only
 * get the read-only view that GetLiveData exposes.
 */
package br.com.garrora.customer.features.parking.home.dialog

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.Resource
import br.com.garrora.customer.launchResource
import br.com.garrora.customer.features.parking.domain.TicketDataDomain
import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.features.parking.usecase.GetTicketDataByPlateUseCase
import br.com.garrora.customer.features.parking.usecase.LoadCarPlateUseCase
import br.com.garrora.customer.features.parking.usecase.SaveCarPlateUseCase
import br.com.garrora.customer.ui.BaseViewModel

class CarPlateViewModel(
    private val saveCarPlateUseCase: SaveCarPlateUseCase,
    private val loadCarPlateUseCase: LoadCarPlateUseCase,
    private val getTicketDataByPlateUseCase: GetTicketDataByPlateUseCase,
    application: Application
) : BaseViewModel(application) {

    private val _carPlateLiveData = MutableLiveData<Resource<TicketDataDomain>>()
    val carPlateLiveData by GetLiveData(_carPlateLiveData)

    fun loadTicketDataForPlate(plate: String, benefitId: String) {
        launchResource(viewModelScope, _carPlateLiveData, {

            // Saving runs first, so the plate is kept even if the ticket request fails afterwards;
            // if saving throws, no request is made.
            saveCarPlateUseCase.saveCarPlate(plate)

            getTicketDataByPlateUseCase.makeTicketDataRequestForPlateNum(plate, benefitId)

        })
    }

    /**
     * Runs synchronously on the caller's thread, unlike loadTicketDataForPlate.
     */
    fun loadCarPlate(): String = loadCarPlateUseCase.loadCarPlate()

}
