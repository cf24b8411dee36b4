package br.com.garrora.customer.features.benefits.receipt.tracking;

import androidx.lifecycle.ViewModel;

import br.com.garrora.customer.tracking.implementation.data.TrackingRepositoryImpl;
import br.com.garrora.customer.tracking.shared.model.Event;

import io.grpc.Deadline$1;

import unnamed.RestaurantCardKt$$ExternalSyntheticOutline0;

public final class ReceiptTrackingViewModel extends ViewModel {
    public final ReceiptTracking tracking;

    public ReceiptTrackingViewModel(ReceiptTracking tracking) {
        this.tracking = tracking;
    }

    // Maps the purchase status to the label sent with the tracking event.
    public final void clickPurchaseDetail(String status) {
        // Runs before any label is built, so no event is sent when this check rejects status.
        Deadline$1.checkNotNullParameter(status, "status");
        // Exact, case-sensitive match, so "approved" or any unknown status becomes "".
        String statusLabel = Deadline$1.areEqual(status, "PROCESSING") ? "em analise"
                : Deadline$1.areEqual(status, "APPROVED") ? "aprovado"
                : Deadline$1.areEqual(status, "DENY") ? "recusado"
                : Deadline$1.areEqual(status, "EXPIRED") ? "expirado" : "";
        Event event = new Event("clique_detalhes_compra");
        // Runs for every status, so an unmatched status still passes the empty label.
        RestaurantCardKt$$ExternalSyntheticOutline0.m("status", statusLabel, event.parameters);
        ((TrackingRepositoryImpl) this.tracking.tracking).sendEvent(event);
    }

    /**
     * The screen name goes to the repository as given, and it needs the same
     * TrackingRepositoryImpl cast.
     */
    public final void setScreenView(String screenName) {
        ((TrackingRepositoryImpl) this.tracking.tracking).setScreenView(screenName);
    }
}
