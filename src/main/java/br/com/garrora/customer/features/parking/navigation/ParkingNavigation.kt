package br.com.garrora.customer.features.parking.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import br.com.garrora.customer.features.parking.domain.TicketDataDomain
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.parking.HistoryReceipt

/**
 * Opens the parking screens from the other features.
 */
interface ParkingNavigation {

    fun openParkingHomeActivity()

    fun openParkingHomeActivity(context: Context, benefit: Benefit)

    fun openParkingHomeActivity(parkingId: Int, activity: Activity, navigationCallback: (() -> Unit)?)

    fun createParkingVehiclesAddPlateActivityIntent(isFromOnboarding: Boolean): Intent

    fun goToTicketDetail(context: Context, ticketDataDomain: TicketDataDomain)

    /** Opens the receipt of a history entry. */
    fun benefitListener(activity: Activity): (HistoryReceipt) -> Unit

    /** Opens a link of the history screen in the web view. */
    fun urlWebView(activity: Activity): (String) -> Unit
}
