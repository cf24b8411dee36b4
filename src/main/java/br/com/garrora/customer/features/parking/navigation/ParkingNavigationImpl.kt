/*
 * Implements ParkingNavigation by starting parking activities by class name, with their data in
 * intent extras: benefit_id for the home, RECEIPT for the receipt screen, and TICKET and BENEFIT
 * for payment. The home and receipt screens start through start, which adds a new-task flag for
 * non-activity contexts. Payment screens open through IntentUtils.openFeatureIntent. The history
 * tap listener turns a HistoryReceipt into a Receipt before opening the receipt screen.
 */
package br.com.garrora.customer.features.parking.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import br.com.garrora.customer.extensions.isActivity
import br.com.garrora.customer.features.parking.domain.TicketDataDomain
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.parking.HistoryReceipt
import br.com.garrora.customer.model.parking.Receipt
import br.com.garrora.navigation.utils.IntentUtils

/**
 * The screens are named by strings, so these screens start without a compile-time reference to
 * their classes. A renamed or moved activity fails only at run time.
 */
private const val PARKING_HOME_ACTIVITY = "br.com.garrora.customer.features.parking.home.ParkingHomeActivity"
private const val PARKING_RECEIPT_ACTIVITY = "br.com.garrora.customer.features.parking.receipt.ParkingReceiptActivity"
private const val TICKET_PAYMENT_ACTIVITY =
    "br.com.garrora.customer.features.parking.payment.home.presentation.ui.TicketPaymentActivity"

class ParkingNavigationImpl(val context: Context) : ParkingNavigation {

    override fun openParkingHomeActivity() {
        start(context, Intent().setClassName(context, PARKING_HOME_ACTIVITY))
    }

    /**
     * This overload uses the context passed in, not the class's own context, both to build the
     * intent and to start it.
     */
    override fun openParkingHomeActivity(context: Context, benefit: Benefit) {
        start(context, Intent().setClassName(context, PARKING_HOME_ACTIVITY).putExtra("benefit_id", benefit.id))
    }

    override fun openParkingHomeActivity(parkingId: Int, activity: Activity, navigationCallback: (() -> Unit)?) {
        start(activity, Intent().setClassName(activity, PARKING_HOME_ACTIVITY).putExtra("benefit_id", parkingId))
        // The callback runs right after the start call returns, not when the home screen opens or
        // closes.
        navigationCallback?.invoke()
    }

    /** Deep link: the extra data, when given, is the id of the benefit to apply. */
    fun openParkingHomeActivity(extraData: String?) {
        val intent = Intent().setClassName(context, PARKING_HOME_ACTIVITY)
        // A missing or non-numeric extra such as "abc" is dropped, and the home opens with no
        // benefit. "12" is put as the Int 12.
        extraData?.toIntOrNull()?.let { intent.putExtra("benefit_id", it) }
        start(context, intent)
    }

    /** The plate is added on the parking home (car plate popup). */
    override fun createParkingVehiclesAddPlateActivityIntent(isFromOnboarding: Boolean): Intent =
        Intent().setClassName(context, PARKING_HOME_ACTIVITY)
            .apply { if (!context.isActivity()) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }

    /**
     * BENEFIT is copied from the calling activity's own intent, but only when context is an
     * activity whose intent has it. Otherwise the payment screen gets only the ticket.
     */
    override fun goToTicketDetail(context: Context, ticketDataDomain: TicketDataDomain) {
        IntentUtils.openFeatureIntent(context, TICKET_PAYMENT_ACTIVITY) {
            it.putExtra("TICKET", ticketDataDomain.toModel())
            (context as? Activity)?.intent?.getStringExtra("BENEFIT")?.let { benefit -> it.putExtra("BENEFIT", benefit) }
        }
    }

    fun openTicketReceiptActivity(context: Context, receipt: Receipt) {
        start(context, Intent().setClassName(context, PARKING_RECEIPT_ACTIVITY).putExtra("RECEIPT", receipt))
    }

    fun openAddCreditCardScreen(context: Context) {
        IntentUtils.openFeatureIntent(context, TICKET_PAYMENT_ACTIVITY) {
            it.putExtra("ADD_CREDIT_CARD", true)
        }
    }

    /**
     * Maps the history fields onto Receipt: amount goes into value, and lengthOfStay goes into
     * lenghtOfStay.
     */
    override fun benefitListener(activity: Activity): (HistoryReceipt) -> Unit = { receipt ->
        openTicketReceiptActivity(
            activity,
            Receipt(
                entranceTime = receipt.entranceTime,
                lenghtOfStay = receipt.lengthOfStay,
                paymentType = receipt.paymentType,
                ticketNumber = receipt.ticketNumber,
                value = receipt.amount,
                paymentDate = receipt.paymentDate
            )
        )
    }

    /**
     * Started straight from the activity, so no new-task flag is added. The URL opens in whatever
     * app handles ACTION_VIEW for it.
     */
    override fun urlWebView(activity: Activity): (String) -> Unit = { url ->
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Shared launcher for the home and receipt screens. It may add a flag to the given intent
     * before starting it.
     */
    private fun start(from: Context, intent: Intent) {
        // Starting from a non-activity context requires a new task
        if (!from.isActivity()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        from.startActivity(intent)
    }
}
