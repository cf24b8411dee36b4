/*
 * Turns receipt-screen actions into tracking calls: a purchase-detail click becomes a named event
 * with a status label, and screen names pass straight through the shared ReceiptTracking wrapper.
 */
package br.com.garrora.customer.features.benefits.receipt.tracking;

import kotlin.Pair;
import androidx.lifecycle.ViewModel;

import br.com.garrora.customer.tracking.shared.model.Event;

import kotlin.jvm.internal.Intrinsics;


public final class ReceiptTrackingViewModel extends ViewModel {
    public final ReceiptTracking tracking;

    public ReceiptTrackingViewModel(ReceiptTracking tracking) {
        this.tracking = tracking;
    }

    // Maps the purchase status to the label sent with the tracking event.
    public final void clickPurchaseDetail(String status) {
        Intrinsics.checkNotNullParameter(status, "status");
        // Unmatched codes, including other casing such as "approved", fall through to an empty
        // label; for example "DENY" yields "recusado".
        String statusLabel = Intrinsics.areEqual(status, "PROCESSING") ? "em analise"
                : Intrinsics.areEqual(status, "APPROVED") ? "aprovado"
                : Intrinsics.areEqual(status, "DENY") ? "recusado"
                : Intrinsics.areEqual(status, "EXPIRED") ? "expirado" : "";
        Event event = new Event("clique_detalhes_compra");
        // Status is the only parameter added, so the event always carries it, empty or not.
        event.getParameters().add(new Pair("status", statusLabel));
        this.tracking.tracking.sendEvent(event);
    }

    /**
     * The screen name goes to the repository as given.
     */
    public final void setScreenView(String screenName) {
        this.tracking.tracking.setScreenView(screenName);
    }
}
