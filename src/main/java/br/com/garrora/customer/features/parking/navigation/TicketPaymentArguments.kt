package br.com.garrora.customer.features.parking.navigation

import android.content.Intent
import br.com.garrora.customer.features.parking.model.TicketDataModel
import br.com.garrora.navigation.utils.FeatureArguments

/**
 * Arguments of TicketPaymentActivity. A ticket found by car plate opens the tag payment screen.
 */
data class TicketPaymentArguments(
    val ticketDataModel: TicketDataModel,
    val benefitApplied: String?,
    val carPlate: String?
) : FeatureArguments {
    override fun putExtras(intent: Intent) {
        intent.putExtra("TICKET", ticketDataModel)
        intent.putExtra("BENEFIT", benefitApplied)
        intent.putExtra("PLATE_NUM", carPlate)
        intent.putExtra("TAG", carPlate != null)
    }
}
