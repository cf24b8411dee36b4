package br.com.garrora.customer.features.parking.navigation

import android.content.Context
import android.content.Intent
import br.com.garrora.customer.extensions.isActivity
import br.com.garrora.customer.features.parking.ticketcode.TicketCodeActivity

/**
 * Opens parking screens from inside the parking flow.
 */
object ParkingFeatureNavigation {

    fun openTicketCodeActivity(context: Context, benefitId: String?) {
        val intent = Intent(context, TicketCodeActivity::class.java).putExtra("BENEFIT", benefitId)
        // Starting from a non-activity context requires a new task
        if (!context.isActivity()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
